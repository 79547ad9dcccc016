/*
 * Room database at schema version 1 with two tables, one per album entity, each reached through
 * its own DAO accessor.
 */
package com.seldelix.new_videoedit_5.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.entitys.PrivateDataBean;

/**
 * The public album (DataBean) and the private album (PrivateDataBean).
 */
@Database(entities = {DataBean.class, PrivateDataBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract DataDao getDataDao();

    public abstract PrivateDataDao getPrivateDataDao();
}
