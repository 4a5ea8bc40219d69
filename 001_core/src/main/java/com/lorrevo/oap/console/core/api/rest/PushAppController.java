/*
 * Takes an uploaded SQLite file for one application and environment and copies its rows into the
 * database behind the injected DataSource, all in one transaction. The upload is saved under the
 * configured directory as a file named after the appId. It is opened through the SQLite JDBC
 * driver, and the paas_apps_info rows for that appId are read first. If there is no such row,
 * nothing is deleted or inserted. Otherwise cleanOldAppData removes the existing rows for the
 * project, app and subsystem code. Each table is then read whole with queryAllWithClass and
 * written with batchInsertPage, which sends multi-row INSERT statements of at most LOOP_NUM rows.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.dao.domain.ModelTableIndex;
import com.lorrevo.oap.console.core.dao.domain.ModelTableInfo;
import com.lorrevo.oap.console.core.dao.domain.PaasAppsInfo;
import com.lorrevo.oap.console.core.dao.domain.PaasEcsInfo;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmInfo;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.dao.domain.SSubsInfo;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;
import com.lorrevo.oap.console.core.dao.domain.SrvModelPackage;
import com.lorrevo.oap.console.core.util.POJOUtils;
import com.lorrevo.oap.console.core.util.ProxySQL;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api")
public class PushAppController extends AbstractController {

  private static final Logger logger = LoggerFactory.getLogger(PushAppController.class);

  /**
   * Loaded with Class.forName in getSqliteConnection before DriverManager is asked for a
   * jdbc:sqlite URL.
   */
  private static final String SQLITE_DRIVER = "org.sqlite.JDBC";

  /**
   * Directory that holds each upload as <appId>.db, defaulting to /var/tmp/. A later push for the
   * same appId replaces the file.
   */
  @Value("${push.app.sqlite.path:/var/tmp/}")
  private String sqlitePathDir;

  /**
   * One connection is taken from this pool per request, and every delete and insert of that
   * request runs on it.
   */
  @Autowired
  private DataSource dataSource;

  /**
   * The response is true when the transaction commits, including the case where the upload has no
   * row for appId. It is false after any exception, which also rolls back.
   */
  @PostMapping("/push/app/sqlite")
  @ResponseBody
  public ResponseData<Boolean> pushAppSqlite(@RequestParam("appId") String appId, @RequestParam("envId") String envId, @RequestPart("file") MultipartFile file) {

    Boolean flag = true;
    Connection conn = null;
    Connection sqliteConn = null;
    try {
      conn = dataSource.getConnection();
      // With autocommit off, the deletes in cleanOldAppData and all the inserts form one
      // transaction. A failure partway through rolls back and leaves the earlier rows in place.
      conn.setAutoCommit(false);
      // 只取文件名部分，避免路径穿越
      File sqliteFile = new File(sqlitePathDir + File.separator + new File(appId).getName() + ".db");
      // Removes a file left by an earlier push for the same appId before the new upload is written
      // over that path.
      if (sqliteFile.exists()) {
        FileUtils.deleteQuietly(sqliteFile);
      }
      // Creates the configured directory when it does not exist yet, so that transferTo has
      // somewhere to write.
      if (!sqliteFile.getParentFile().exists()) {
        sqliteFile.getParentFile().mkdirs();
      }
      // The upload is written to disk because the SQLite driver opens a database by file path.
      file.transferTo(sqliteFile);
      sqliteConn = getSqliteConnection(sqliteFile);
      // Single quotes in appId are doubled so the value stays inside the quoted literal. For
      // example, ab'c becomes app_id = 'ab''c'.
      List<PaasAppsInfo> appList = queryAllWithClass(PaasAppsInfo.class, String.format("app_id = '%s'", StringUtils.replace(appId, "'", "''")), sqliteConn);
      PaasAppsInfo appInfo = null;
      // Only the first matching row supplies subsCode and projectId. With no row the block below
      // is skipped and the commit runs with no changes.
      if (CollectionUtils.isNotEmpty(appList)) {
        appInfo = appList.get(0);
      }
      if (appInfo != null) {
        String sysCode = appInfo.getSubsCode();
        String projectId = appInfo.getProjectId();
        // 删除老数据
        cleanOldAppData(sysCode, envId, appId, projectId, conn);

        List<SSubsInfo> sysList = queryAllWithClass(SSubsInfo.class,null, sqliteConn);
        batchInsertPage(SSubsInfo.class, sysList, conn);

        // appList is written exactly as it was read with the app_id filter, while the other tables
        // are copied from the upload without any condition.
        batchInsertPage(PaasAppsInfo.class, appList, conn);

        List<ProjectTmInfo> projectList = queryAllWithClass(ProjectTmInfo.class, null, sqliteConn);
        batchInsertPage(ProjectTmInfo.class, projectList, conn);

        List<ProjectTmPackage> pPackageList = queryAllWithClass(ProjectTmPackage.class, null, sqliteConn);
        batchInsertPage(ProjectTmPackage.class, pPackageList, conn);

        List<ModelTableInfo> tbList = queryAllWithClass(ModelTableInfo.class, null, sqliteConn);
        batchInsertPage(ModelTableInfo.class, tbList, conn);

        List<ModelTableIndex> indexList = queryAllWithClass(ModelTableIndex.class, null, sqliteConn);
        batchInsertPage(ModelTableIndex.class, indexList, conn);

        List<ModelTableField> fieldList = queryAllWithClass(ModelTableField.class, null, sqliteConn);
        batchInsertPage(ModelTableField.class, fieldList, conn);

        List<SrvModelInfo> srvList = queryAllWithClass(SrvModelInfo.class, null, sqliteConn);
        batchInsertPage(SrvModelInfo.class, srvList, conn);

        List<SrvModelInout> inoutList = queryAllWithClass(SrvModelInout.class, null, sqliteConn);
        batchInsertPage(SrvModelInout.class, inoutList, conn);

        List<SrvModelPackage> packageList = queryAllWithClass(SrvModelPackage.class, null, sqliteConn);
        batchInsertPage(SrvModelPackage.class, packageList, conn);

        List<PaasEcsInfo> ecsList = queryAllWithClass(PaasEcsInfo.class, null, sqliteConn);
        batchInsertPage(PaasEcsInfo.class, ecsList, conn);

      }
      conn.commit();
      flag = true;
    } catch (Exception e) {
      // Logs the failure, marks the response false and rolls back every delete and insert done so
      // far on conn.
      logger.error("接收推送sqlite处理失败 {}", e.getMessage(), e);
      flag = false;
      if (conn != null) {
        try {
          conn.rollback();
        } catch (SQLException ex) {
          logger.error("接收推送sqlite处理失败， 数据库事务回滚失败 {}", ex.getMessage(), ex);
        }
      }
    } finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException e) {
          logger.error("关闭数据库连接失败 {}", e.getMessage(), e);
        }
      }
      // The SQLite connection is closed after the target connection, whether the push succeeded or
      // not.
      closeSqliteConnection(sqliteConn);
    }

    return getResponseData(flag);
  }

  /**
   * Opens a connection to the file's absolute path. If the driver class is missing or a
   * SQLException occurs, it logs the error and returns null. In pushAppSqlite a null connection
   * then fails inside the try block, and that failure rolls the transaction back.
   */
  public Connection getSqliteConnection(File sqliteFile) {
    String sqlitePath = sqliteFile.getAbsolutePath();
    //1、连接--》数据库地址
    Connection conn = null;
    String url = "jdbc:sqlite:" + sqlitePath;
    logger.debug("获取数据库连接，url：" + url);
    try {
      Class.forName(SQLITE_DRIVER);
      conn = DriverManager.getConnection(url);
    } catch (ClassNotFoundException e) {
      logger.error("获取sqlite连接出现异常！", e);
    } catch (SQLException e) {
      logger.error("获取sqlite连接出现异常！", e);
    }
    return conn;
  }

  /**
   * Closes the statement and only logs a SQLException, never throwing, so it can run inside
   * finally blocks.
   */
  private void closeStatement(Statement ps) {
    try {
      if (ps != null) {
        ps.close();
      }
    } catch (SQLException e) {
      logger.error("关闭数据库语句出现异常！", e);
    }
  }

  /**
   * Ignores null and only logs a close failure, so the finally block in pushAppSqlite does not
   * throw.
   */
  public void closeSqliteConnection(Connection conn) {
    try {
      if (conn != null) {
        conn.close();
      }
    } catch (SQLException e) {
      logger.error("关闭sqlite连接出现异常！", e);
      e.printStackTrace();
    }
  }

  /**
   * 分页批量插入数据
   */
  public <T> int batchInsertPage(Class<T> cls, List<T> list, Connection conn) {
    // The table name is derived the same way as in queryAll(Class, ...), but without the final
    // toLowerCase.
    String className = cls.getSimpleName();
    //变成小写开头
    className = StringUtils.uncapitalize(className);
    //将pojo类名转换为表名
    String tableName = POJOUtils.javaPropToColName(className);
    return batchInsertPage(tableName, list, conn);
  }

  /**
   * 分页批量插入数据
   */
  public <T> int batchInsertPage(String tableName, List<T> list, Connection conn) {
    // A null or empty list returns 0 without touching the connection.
    if (CollectionUtils.isEmpty(list)) {
      return 0;
    }
    int num = 0;
    // Lists of up to 99 rows go in one statement. A list of exactly 100 rows takes the loop with a
    // single pass.
    if (list.size() < LOOP_NUM) {
      num += batchInsert(tableName, list, conn);
    } else {
      // For 250 rows, calcLoop gives 3, so the slices are [0,100), [100,200) and [200,250). The
      // last end is clamped to the list size.
      int loop = calcLoop(list.size());
      int cur = 0;
      for (int i = 1; i <= loop; i++) {
        int end = LOOP_NUM * i;
        if (end > list.size()) {
          end = list.size();
        }
        List<T> sub = list.subList(cur, end);
        cur += LOOP_NUM;
        //insert操作
        num += batchInsert(tableName, sub, conn);
      }
    }
    return num;
  }

  /**
   * Builds a single INSERT covering every element of vos. The code reads element 0 of insertInfos
   * as the column names and each element from index 2 on as one row's values, in column order.
   */
  public <T> int batchInsert(String tableName, List<T> vos, Connection conn) {
    //1、获取表的属性信息
    List[] insertInfos = POJOUtils.generateInsertInfo(vos);
    // Returns -1 without building or executing any SQL when POJOUtils yields nothing.
    if (insertInfos == null)
      return -1;

    //通过占位符绑定的参数
    List param = new ArrayList();
    //2、拼接sql
    StringBuffer sqlSb = new StringBuffer();
    //2.1 拼接表名
    sqlSb.append("INSERT INTO ").append(tableName).append(" (");
    String[] columns = (String[]) insertInfos[0].toArray(new String[0]);
    String[] values = (String[]) insertInfos[1].toArray(new String[0]);
    //2.3 列名拼接
    sqlSb.append(StringUtils.join(columns, ","));
    sqlSb.append(")\n").append(" VALUES \n");
    //2.4 拼接values的占位符
    for (int i = 2; i < insertInfos.length; i++) {
      sqlSb.append("(");
      for (int j = 0; j < insertInfos[i].size(); j++) {
        Object obj = insertInfos[i].get(j);
        // A null value is written as the literal NULL instead of a placeholder, so param holds
        // only non-null values and stays aligned with the ? marks. For example, the row (a, null,
        // c) becomes (?,NULL,?) with parameters a and c.
        if (obj == null) {
          sqlSb.append("NULL");
        } else {
          sqlSb.append("?");
          param.add(obj);
        }
        if (j < insertInfos[i].size() - 1) {
          sqlSb.append(",");
        }
      }
      sqlSb.append(")");
      //拼接逗号
      if (i < insertInfos.length - 1) {
        sqlSb.append(", \n");
      }
    }

    String sql = sqlSb.toString();
    ProxySQL.log.debug("SQL generate result \n{}", sql);

    PreparedStatement ps = null;
    int rs = 0;
    try {
      ps = conn.prepareStatement(sql);
      // Parameters from all rows are bound in one run from index 1 upward, in the order the
      // placeholders were written.
      for (int i = 0; i < param.size(); i++) {
        ps.setObject(i + 1, param.get(i));
      }
      rs = ps.executeUpdate();
      return rs;
    } catch (Exception e) {
      // The wrapped exception reaches the catch in pushAppSqlite, which rolls the whole push back.
      throw new RuntimeException("insert batch " + tableName + " is wrong", e);
    } finally {
      closeStatement(ps);
    }
  }

  /**
   * Maps each row of the result set to a new bean with POJOUtils.generatePOJO and keeps the order
   * of the query. With no rows, the list is empty.
   */
  public <T> List<T> queryAllWithClass(Class<T> cls, String condition, Connection conn) throws Exception {
    List<T> list = new ArrayList<>();
    //获取结果集
    ResultSet rs = queryAll(cls, condition, conn);
    while (rs.next()) {
      //pojo转换
      T bean = POJOUtils.generatePOJO(rs, cls);
      list.add(bean);
    }
    //关闭语句，结果集随之关闭
    closeStatement(rs.getStatement());
    return list;
  }

  /**
   * 查询记录
   *
   * @param cls
   * @return
   * @throws Exception
   */
  public ResultSet queryAll(Class<?> cls, String condition, Connection conn) throws Exception {
    //获取表名
    String className = cls.getSimpleName();
    //变成小写开头
    className = StringUtils.uncapitalize(className);
    //将pojo类名转换为表名
    String tableName = POJOUtils.javaPropToColName(className);
    // The derived table name is lower-cased before it is queried.
    return queryAll(tableName.toLowerCase(), condition, conn);
  }

  /**
   * 查询Table的所有字段值
   *
   * @param tableName
   * @return
   * @throws Exception
   */
  public ResultSet queryAll(String tableName, String condition, Connection conn) throws Exception {
    List param = new ArrayList();
    String sql = new ProxySQL() {
      {
        SELECT("*");
        //拼接表名
        FROM(tableName);
      }
    }.toString();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      // The condition is appended as raw SQL text after the SELECT * FROM built by ProxySQL. A
      // null or blank condition adds no WHERE clause.
      ps = conn.prepareStatement(sql + (StringUtils.isNotBlank(condition) ? " WHERE " + condition : ""));
      for (int i = 0; i < param.size(); i++) {
        ps.setObject(i + 1, param.get(i));
      }
      rs = ps.executeQuery();
      // The statement stays open with the returned ResultSet. queryAllWithClass closes it through
      // rs.getStatement().
      return rs;
    } catch (Exception e) {
      throw new RuntimeException(tableName + " queryAll is wrong", e);
    }
  }

  /**
   * 执行删除语句
   *
   * @param sql
   * @param param
   * @return
   * @throws Exception
   */
  public int deleteAll(String sql, List param, Connection conn) throws Exception {
    // Binds param in order to the placeholders in sql. With a null or empty param, sql runs as
    // given. Returns the number of affected rows, and any error is rethrown as a RuntimeException.
    PreparedStatement ps = null;
    int count = 0;
    try {
      ps = conn.prepareStatement(sql);
      if (CollectionUtils.isNotEmpty(param)) {
        for (int i = 0; i < param.size(); i++) {
          ps.setObject(i + 1, param.get(i));
        }
      }
      count = ps.executeUpdate();
      return count;
    } catch (Exception e) {
      throw new RuntimeException(" deleteAll is wrong", e);
    } finally {
      closeStatement(ps);
    }
  }

  /**
   * 每批插入的记录数
   */
  public static final int LOOP_NUM = 100;

  /**
   * 计算一共需要插入多少次
   *
   * @param size
   * @return
   */
  public static int calcLoop(int size) {
    // Rounds size / LOOP_NUM up. For example, 250 gives 2 with remainder 50, so 3. 200 gives
    // exactly 2, and 0 gives 0.
    int loop = size / LOOP_NUM;
    if (size % LOOP_NUM > 0) {
      return loop + 1;
    } else {
      return loop;
    }
  }

  /**
   * Deletes rows in an order set by the subqueries. The model_table_index and model_table_field
   * deletes find their rows through model_table_info, and the srv_model_inout delete finds its
   * rows through srv_model_info. Each of these therefore runs before its parent table is cleared.
   */
  private void cleanOldAppData(String sysCode, String envId, String appId, String projectId, Connection conn) throws Exception {
    // 模型数据
    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("model_table_index");
        WHERE("object_id in ( select object_id from model_table_info where project_id = ? )");
      }
    }.toString(), Arrays.asList(projectId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("model_table_field");
        WHERE("object_id in ( select object_id from model_table_info where project_id = ? )");
      }
    }.toString(), Arrays.asList(projectId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("model_table_info");
        WHERE("project_id = ?");
      }
    }.toString(), Arrays.asList(projectId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("project_tm_package");
        WHERE("project_id = ?");
      }
    }.toString(), Arrays.asList(projectId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("project_tm_info");
        WHERE("project_id = ?");
      }
    }.toString(), Arrays.asList(projectId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("srv_model_inout");
        WHERE("srv_model_id in ( select srv_model_id from srv_model_info where app_id = ? )");
      }
    }.toString(), Arrays.asList(appId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("srv_model_package");
        WHERE("app_id = ?");
      }
    }.toString(), Arrays.asList(appId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("srv_model_info");
        WHERE("app_id = ?");
      }
    }.toString(), Arrays.asList(appId), conn);

    // 工程基本数据
    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("paas_ecs_info");
        WHERE("app_id = ?");
      }
    }.toString(), Arrays.asList(appId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("paas_apps_info");
        WHERE("app_id = ?");
      }
    }.toString(), Arrays.asList(appId), conn);

    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("s_subs_info");
        WHERE("subs_code = ?");
      }
    }.toString(), Arrays.asList(sysCode), conn);


    // Clears paas_ecs_info a second time, by subsystem code and envId, which also removes rows
    // whose app_id differs from this push.
    deleteAll(new ProxySQL() {
      {
        DELETE_FROM("paas_ecs_info");
        WHERE("subs_code = ? and env_id = ?");
      }
    }.toString(), Arrays.asList(sysCode, envId), conn);

  }

}
