/*
 * Maps between Java beans and database rows by name: underscore column names become camelCase
 * field names and back, and values pass through getters and setters found by reflection.
 * getPOJOValues and generateInsertInfo read beans into column and value lists for building
 * statements, while generatePOJO fills a new bean from the current ResultSet row, running each
 * value through convertType first.
 */
package com.lorrevo.oap.console.core.util;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.ReflectionUtils;

/**
 *
 * 实体对象转换工具类
 *
 */
public class POJOUtils {

    private static Logger log = LoggerFactory.getLogger(POJOUtils.class);
    /**
     * 将数据库下划线命名变成java驼峰属性名
     */
    private static String javaFieldName(String dbColName) {
        // Splitting drops empty pieces, so doubled underscores vanish; e.g. "PACKAGE_ABV_ID" gives
        // "package", "Abv", "Id", joined as "packageAbvId".
        String[] words = StringUtils.split(dbColName, "_");
        StringBuffer buffer = new StringBuffer();
        for (int i=0; i<words.length; i++) {
            String word = words[i];
            if (i > 0) {
                buffer.append(StringUtils.capitalize(word.toLowerCase()));
            } else {
                buffer.append(word.toLowerCase());
            }
        }
        return buffer.toString();
    }

    /**
     * 将java属性名驼峰命名变成数据库的属性名，所有字母转为小写
     */
    public static String javaPropToColName(String prop) {

        // Each capital letter becomes an underscore plus its lower case, e.g. "packageAbvId" gives
        // "package_abv_id"; a leading capital gives a leading underscore, so "Abc" gives "_abc".
        String regx = "[A-Z]";
        Pattern pattern = Pattern.compile(regx);
        Matcher m = pattern.matcher(prop);

        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, "_" + m.group().toLowerCase());
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 返回POJO对象的属性名和属性值
     */
    public static List<Object[]> getPOJOValues(Object bean) {
        if (bean == null) {
            return new ArrayList<Object[]>();
        }

        List<Object[]> vals = new ArrayList<Object[]>();
        Class<?> cls = bean.getClass();
        // Only fields declared on the bean's own class are read, so fields inherited from a
        // superclass are left out.
        Field[] fields = cls.getDeclaredFields();
        for (Field f : fields) {
            // 跳过serialVersionUID
            if (f.getName().equals("serialVersionUID")) {
                continue;
            }
            String dbName = javaPropToColName(f.getName());
            Object val = ReflectionTestUtils.invokeGetterMethod(bean, f.getName());
            // Null values are dropped, so the result holds only set properties as {column, value}
            // pairs.
            if (val != null) {
                vals.add(new Object[]{dbName, val});
            }
        }
        return vals;
    }

    public static List[] generateInsertInfo(List beans) {
        // Returns null, not an empty array, for a null or empty list.
        if (CollectionUtils.isEmpty(beans)) {
            return null;
        }
        // Slot 0 holds column names, slot 1 one "?" per column, and slots 2 onward one value list
        // per bean; e.g. two beans with packageId and appId give [package_id, app_id], [?, ?],
        // then each bean's two values.
        List[] vals = new List[beans.size() + 2];

        Class<?> cls = beans.get(0).getClass();
        // Fields come from the first bean's class, so every bean must have getters for those
        // fields.
        Field[] fields = cls.getDeclaredFields();
        vals[0] = new ArrayList(fields.length);
        vals[1] = new ArrayList(fields.length);

        for (int i = 0; i < beans.size(); i++) {
            Object bean = beans.get(i);
            List beanVal = new ArrayList(fields.length);
            vals[i+2] = beanVal;
            for (Field f : fields) {
                // 跳过serialVersionUID
                if (f.getName().equals("serialVersionUID")) {
                    continue;
                }
                String dbName = javaPropToColName(f.getName());
                Object val = ReflectionTestUtils.invokeGetterMethod(bean, f.getName());
                if (i == 0) {
                    vals[0].add(dbName);
                    vals[1].add("?");
                }
                // Nulls are kept here so each value list lines up with the column list.
                beanVal.add(val);
            }
        }
        return vals;
    }

    public static <T> T generatePOJO(ResultSet rs, Class<T> cls) {
        try {
            ResultSetMetaData metaData = rs.getMetaData();
            // The class needs an accessible no-argument constructor; this reads only the row the
            // cursor is on and never moves it.
            T t = cls.newInstance();

            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                String colName = metaData.getColumnName(i);
                String fieldName = javaFieldName(colName);
                Object obj = rs.getObject(colName);
                Field field = ReflectionUtils.findField(cls, fieldName);
                if (field == null) {
                    // Columns with no matching field, searched up the class hierarchy, are
                    // skipped.
                    continue;
                }
                // A conversion error here is outside the inner try, so it aborts the whole row as
                // a RuntimeException.
                obj = convertType(obj, field.getType());
                // The setter helper treats a name already starting with "set" as the setter name,
                // so a field like "settle" needs the explicit "setSettle".
                if (field.getName().startsWith("set")) {
                    fieldName = "set" + StringUtils.capitalize(field.getName());
                }
                try {
                    ReflectionTestUtils.invokeSetterMethod(t, fieldName, obj);
                } catch (Exception e) {
                    // A failed setter is only logged and the remaining columns are still filled.
                    log.error("{} {} {} {} {}", cls, fieldName, field.getType(), obj, obj == null ? null : obj.getClass());
                }
            }
            return t;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts to BigDecimal via toString, parses a String to Date with either pattern (keeping
     * the String if neither fits), formats a Date for a String field, and parses Integer from
     * toString, e.g. Long 5 gives 5; anything else passes through unchanged.
     */
    private static Object convertType(Object obj, Class<?> cls) {
       Object result = obj;
       if (cls == BigDecimal.class && obj != null) {
            result = new BigDecimal(obj.toString());
       } else if (Date.class == cls &&  obj instanceof String && obj != null) {
           try {
                result = DateUtils.parseDate(obj.toString(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
           } catch (ParseException e) {
               result = obj;
           }
       } else if (obj != null && obj instanceof Date && String.class == cls) {
           result = DateFormatUtils.format((Date) obj, "yyyy-MM-dd HH:mm:ss");
       } else if (obj != null && (cls == Integer.class || cls == int.class)) {
           result = Integer.parseInt(obj.toString());
       }
        return result;
    }
}
