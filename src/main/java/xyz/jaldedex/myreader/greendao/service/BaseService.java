package xyz.jaldedex.myreader.greendao.service;

import storage.DatabaseManager;

/**
 * Common base of the greenDAO services.
 */
public class BaseService {

    public void addEntity(Object entity) {
        DatabaseManager.getInstance().getSession().insert(entity);
    }
}
