-- The console's tables, created at every start when missing. Times are VARCHAR yyyy-MM-dd HH:mm:ss.

-- 网关信息
CREATE TABLE IF NOT EXISTS oap_gateway_info (
    oap_gateway_id VARCHAR(255),
    oap_gateway_name VARCHAR(255),
    oap_gateway_addr VARCHAR(255),
    PRIMARY KEY (oap_gateway_id)
);

-- 网关节点
CREATE TABLE IF NOT EXISTS oap_gateway_node (
    oap_gateway_nodeid VARCHAR(255),
    oap_gateway_id VARCHAR(255),
    oap_node_addr VARCHAR(255),
    PRIMARY KEY (oap_gateway_nodeid)
);

-- 网关后台服务
CREATE TABLE IF NOT EXISTS oap_gateway_backend (
    oap_gateway_id VARCHAR(255),
    oap_backend_url VARCHAR(255),
    oap_backend_name VARCHAR(255),
    PRIMARY KEY (oap_gateway_id, oap_backend_url)
);

-- 插件
CREATE TABLE IF NOT EXISTS oap_plugin_info (
    oap_plugin_id VARCHAR(255),
    oap_plugin_name VARCHAR(255),
    PRIMARY KEY (oap_plugin_id)
);

-- API信息
CREATE TABLE IF NOT EXISTS oap_api_info (
    oap_api_id VARCHAR(255),
    oap_directory_id VARCHAR(255),
    oap_api_name VARCHAR(255),
    oap_api_url VARCHAR(255),
    PRIMARY KEY (oap_api_id)
);

-- API目录
CREATE TABLE IF NOT EXISTS oap_api_directory (
    oap_directory_id VARCHAR(255),
    oap_directory_name VARCHAR(255),
    PRIMARY KEY (oap_directory_id)
);

-- API调用日志
CREATE TABLE IF NOT EXISTS oap_api_log (
    client_ip VARCHAR(255),
    oap_api_url VARCHAR(255),
    biz_serno VARCHAR(255),
    req_time VARCHAR(255),
    cost_time INT,
    error_msg VARCHAR(2000),
    PRIMARY KEY (client_ip, oap_api_url, biz_serno)
);

-- 应用信息
CREATE TABLE IF NOT EXISTS paas_apps_info (
    app_id VARCHAR(255),
    app_name VARCHAR(255),
    subs_code VARCHAR(255),
    project_id VARCHAR(255),
    app_order INT,
    PRIMARY KEY (app_id)
);

-- 应用部署的服务器
CREATE TABLE IF NOT EXISTS paas_ecs_info (
    ecs_id VARCHAR(255),
    app_id VARCHAR(255),
    subs_code VARCHAR(255),
    env_id VARCHAR(255),
    ecs_ip VARCHAR(255),
    PRIMARY KEY (ecs_id)
);

-- 业务系统
CREATE TABLE IF NOT EXISTS s_subs_info (
    subs_code VARCHAR(255),
    subs_name VARCHAR(255),
    PRIMARY KEY (subs_code)
);

-- 服务模型
CREATE TABLE IF NOT EXISTS srv_model_info (
    srv_model_id VARCHAR(255),
    app_id VARCHAR(255),
    srv_model_code VARCHAR(255),
    srv_model_name VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    PRIMARY KEY (srv_model_id)
);

-- 服务模型输入输出字段
CREATE TABLE IF NOT EXISTS srv_model_inout (
    inout_id VARCHAR(255),
    srv_model_id VARCHAR(255),
    table_model_id VARCHAR(255),
    table_model_code VARCHAR(255),
    inout_type INT,
    PRIMARY KEY (inout_id)
);

-- 服务模型软件包
CREATE TABLE IF NOT EXISTS srv_model_package (
    package_id VARCHAR(255),
    app_id VARCHAR(255),
    package_code VARCHAR(255),
    package_name VARCHAR(255),
    package_abv_id VARCHAR(255),
    order_value INT,
    package_type VARCHAR(255),
    PRIMARY KEY (package_id)
);

-- 表模型项目
CREATE TABLE IF NOT EXISTS project_tm_info (
    project_id VARCHAR(255),
    project_inner_id VARCHAR(255),
    project_code VARCHAR(255),
    project_name VARCHAR(255),
    project_dbms INT,
    tenant_org_code VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    last_modify_user VARCHAR(255),
    last_modify_time VARCHAR(255),
    PRIMARY KEY (project_id)
);

-- 表模型项目回收区: a project's row is copied here before it is deleted
CREATE TABLE IF NOT EXISTS project_tm_info_recover (
    project_id VARCHAR(255),
    project_inner_id VARCHAR(255),
    project_code VARCHAR(255),
    project_name VARCHAR(255),
    project_dbms INT,
    tenant_org_code VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    last_modify_user VARCHAR(255),
    last_modify_time VARCHAR(255)
);

-- 表模型目录
CREATE TABLE IF NOT EXISTS project_tm_package (
    package_id VARCHAR(255),
    project_id VARCHAR(255),
    package_code VARCHAR(255),
    package_name VARCHAR(255),
    package_abv_id VARCHAR(255),
    package_type INT,
    package_desc VARCHAR(255),
    order_value INT,
    package_location VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    last_modify_user VARCHAR(255),
    last_modify_time VARCHAR(255),
    PRIMARY KEY (package_id)
);

-- 表模型
CREATE TABLE IF NOT EXISTS model_table_info (
    object_id VARCHAR(255),
    project_id VARCHAR(255),
    package_id VARCHAR(255),
    object_code VARCHAR(255),
    object_name VARCHAR(255),
    object_type INT,
    object_location VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    PRIMARY KEY (object_id)
);

-- 表模型字段
CREATE TABLE IF NOT EXISTS model_table_field (
    field_id VARCHAR(255),
    object_id VARCHAR(255),
    field_code VARCHAR(255),
    field_name VARCHAR(255),
    field_type VARCHAR(255),
    field_dbms INT,
    item_id VARCHAR(255),
    dict_id VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    PRIMARY KEY (field_id)
);

-- 表模型索引
CREATE TABLE IF NOT EXISTS model_table_index (
    object_id VARCHAR(255),
    index_id VARCHAR(255),
    index_name VARCHAR(255),
    index_fields VARCHAR(255),
    create_user VARCHAR(255),
    create_time VARCHAR(255),
    PRIMARY KEY (object_id, index_id)
);
