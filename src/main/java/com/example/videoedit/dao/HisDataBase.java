/*
 * Room database holding only the history table at schema version 1, reached through getHisDao.
 */
package com.example.videoedit.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.videoedit.entitys.HistoryEntity;

/**
 * With exportSchema false, no schema file is written at build time.
 */
@Database(entities = {HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class HisDataBase extends RoomDatabase {

    public abstract HisDao getHisDao();
}
