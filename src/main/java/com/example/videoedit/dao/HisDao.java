/*
 * Room data-access interface for history rows: insert, delete one, read all newest first, and
 * delete all.
 */
package com.example.videoedit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.videoedit.entitys.HistoryEntity;

import java.util.List;

@Dao
public interface HisDao {

    @Insert
    void insert(HistoryEntity entity);

    @Delete
    void delete(HistoryEntity entity);

    /** Newest first. */
    @Query("SELECT * FROM HistoryEntity ORDER BY id DESC")
    List<HistoryEntity> getAllHistoryEntity();

    @Query("DELETE FROM HistoryEntity")
    void deleteAll();
}
