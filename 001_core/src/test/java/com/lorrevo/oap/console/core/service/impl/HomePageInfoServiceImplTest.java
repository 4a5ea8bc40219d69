/*
 * Checks the service layer's home-page counts against rows written straight to the database. The
 * data is two systems named "HPIST", two apps in S1 and none in S2, and two service models in A1
 * and none in A2. homePageQueryAll pages the systems matching a name and counts each one's apps.
 * queryAppsHome counts the models of each app in a system.
 */
package com.lorrevo.oap.console.core.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorrevo.oap.console.core.ConsoleTestBase;
import com.lorrevo.oap.console.core.dao.domain.HomePageInfo;
import com.lorrevo.oap.console.core.service.facade.HomePageInfoService;
import com.lorrevo.oap.console.core.service.vo.AppsHomeVO;
import com.lorrevo.oap.console.core.service.vo.HomePageInfoVO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;

class HomePageInfoServiceImplTest extends ConsoleTestBase {

    @Autowired
    @Qualifier("homePageInfoServiceImpl")
    private HomePageInfoService service;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void countsTheAppsOfEachSystemAndTheModelsOfEachApp() throws Exception {
        jdbc.update("INSERT INTO s_subs_info VALUES ('HPIST-S1', 'HPIST'), ('HPIST-S2', 'HPIST')");
        jdbc.update("INSERT INTO paas_apps_info (app_id, subs_code) VALUES ('HPIST-A1', 'HPIST-S1'), ('HPIST-A2', 'HPIST-S1')");
        jdbc.update("INSERT INTO srv_model_info (srv_model_id, app_id) VALUES ('HPIST-M1', 'HPIST-A1'), ('HPIST-M2', 'HPIST-A1')");

        HomePageInfo param = new HomePageInfo();
        param.setSubsName("HPIST");
        param.setPage(1);
        param.setSize(1);
        // Page size 1 returns one row, whose total still counts both matching systems.
        List<HomePageInfoVO> page = service.homePageQueryAll(param);
        assertEquals(1, page.size());
        assertEquals(2, page.get(0).getTotal());
        param.setSubsCode("HPIST-S1");
        assertEquals(2, service.homePageQueryAll(param).get(0).getAppCount());
        param.setSubsCode("HPIST-S2");
        // A system with no apps still comes back, with an app count of 0.
        assertEquals(0, service.homePageQueryAll(param).get(0).getAppCount());

        AppsHomeVO apps = new AppsHomeVO();
        apps.setSubsCode("HPIST-S1");
        // Collectors.toMap throws on a repeated key, so this also checks that each app appears
        // once. A2, which has no models, must still be listed with 0.
        Map<String, Integer> counts = service.queryAppsHome(apps).stream()
                .collect(Collectors.toMap(AppsHomeVO::getAppId, AppsHomeVO::getSrvModelCount));
        assertEquals(Map.of("HPIST-A1", 2, "HPIST-A2", 0), counts);
    }
}
