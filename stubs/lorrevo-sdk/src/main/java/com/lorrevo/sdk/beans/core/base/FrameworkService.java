/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.base;

import com.github.pagehelper.Page;
import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Bean copies and paging totals for the service implementations.
 */
public interface FrameworkService {

    /**
     * Copies the properties of the same name from src to target, and returns target.
     */
    default <T> T beanCopy(Object src, T target) {
        BeanUtils.copyProperties(src, target);
        return target;
    }

    default <T> List<T> beansCopy(List<?> srcs, Class<T> cls) {
        List<T> list = new ArrayList<>(srcs.size());
        for (Object src : srcs) {
            list.add(beanCopy(src, BeanUtils.instantiateClass(cls)));
        }
        return list;
    }

    /**
     * Puts the total row count on each row: PageHelper's total when the query was paged, else the
     * size of the list.
     */
    default void pageSet(List<? extends BaseInfo> list, BaseInfo param) {
        long total = list instanceof Page ? ((Page<?>) list).getTotal() : list.size();
        for (BaseInfo row : list) {
            row.setTotal((int) total);
        }
    }
}
