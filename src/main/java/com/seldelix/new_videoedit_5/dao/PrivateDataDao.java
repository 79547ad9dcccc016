/*
 * Room data-access interface over the PrivateDataBean table: insert, list all, delete one by key,
 * and delete all.
 */
package com.seldelix.new_videoedit_5.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_videoedit_5.entitys.PrivateDataBean;

import java.util.List;

/** Private album rows. */
@Dao
public interface PrivateDataDao {

    @Insert
    void insert(PrivateDataBean bean);

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM PrivateDataBean")
    List<PrivateDataBean> getAllPrivateDataBean();

    @Delete
    void delete(PrivateDataBean bean);

    @Query("DELETE FROM PrivateDataBean")
    void deleteAll();
}
