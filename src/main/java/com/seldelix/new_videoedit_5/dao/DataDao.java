package com.seldelix.new_videoedit_5.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_videoedit_5.entitys.DataBean;

import java.util.List;

/**
 * Public album rows. I1I() reads them all, ILil(bean) deletes one (names as the callers spell
 * them).
 */
@Dao
public interface DataDao {

    @Insert
    void insert(DataBean bean);

    @Query("SELECT * FROM DataBean")
    List<DataBean> I1I();

    @Delete
    void ILil(DataBean bean);

    @Query("DELETE FROM DataBean")
    void getDeletAll();
}
