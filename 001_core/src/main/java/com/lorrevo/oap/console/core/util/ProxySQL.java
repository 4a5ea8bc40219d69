/*
 * Extends the MyBatis SQL builder so that rendering a statement through toString also logs it at
 * debug level, returning the same text.
 */
package com.lorrevo.oap.console.core.util;

import org.apache.ibatis.jdbc.SQL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本代理类主要用于打印动态生成的SQL
 */
public class ProxySQL extends SQL {

    public static Logger log = LoggerFactory.getLogger(ProxySQL.class);

    @Override
    public String toString() {
        String sql = super.toString();
        if (log.isDebugEnabled()) {
            log.debug("SQL generate result \n{}", sql);
        }
        return sql;
    }
}
