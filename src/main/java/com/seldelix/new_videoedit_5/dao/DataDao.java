/*
 * Room data-access interface over the DataBean table: insert, list all, delete one by key, and
 * delete all.
 */
package com.seldelix.new_videoedit_5.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_videoedit_5.entitys.DataBean;

import java.util.List;

/** Public album rows. */
@Dao
public interface DataDao {

    @Insert
    void insert(DataBean bean);

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM DataBean")
    List<DataBean> getAllDataBean();

    @Delete
    void delete(DataBean bean);

    /**
     * Clears the whole public table and leaves the private album untouched.
     */
    @Query("DELETE FROM DataBean")
    void deleteAll();
}
