/* Stand-in for the maker's framework and its sign-in service: the signed-in user is read from the
   request headers "userId" and "orgCode" (absent: null). */
package com.lorrevo.sdk.beans.web.controller;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.core.vo.ResponseData;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public abstract class AbstractController {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    protected <T> ResponseData<T> getResponseData(T data) {
        return new ResponseData<>(data);
    }

    protected UserInfo getUserInfo() {
        return new UserInfo(header("userId"), header("orgCode"));
    }

    protected void setUserInfoToVO(BaseInfo vo) {
        UserInfo userInfo = getUserInfo();
        vo.setLoginUserId(userInfo.getUserId());
        vo.setLoginUserOrgCode(userInfo.getOrgCode());
    }

    private static String header(String name) {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        return request.getHeader(name);
    }

    public static class UserInfo {

        private final String userId;

        private final String orgCode;

        UserInfo(String userId, String orgCode) {
            this.userId = userId;
            this.orgCode = orgCode;
        }

        public String getUserId() {
            return userId;
        }

        public String getOrgCode() {
            return orgCode;
        }
    }
}
