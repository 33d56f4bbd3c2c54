/*
 * Builds LoadAdParams carrying a dev-extra map of fixed entries plus one caller-chosen value under
 * custom_key; ADSplash passes "splash".
 */
package com.model.advert.utils;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

public class ADUtils {

    //builds the ad load parameters with custom dev extras
    public static LoadAdParams getLoadAdParams(String key) {
        // A new map on each call, so params from different calls never share a map.
        Map<String, String> map = new HashMap<>();
        map.put("custom_key", key);
        map.put("staIn", "com.qq.e.demo");
        map.put("thrmei", "aaaa_bbbb_cccc_dddd");

        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(map);

        return params;
    }

}
