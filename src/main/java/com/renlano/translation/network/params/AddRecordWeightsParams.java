/*
 * Body for adding one weight entry to a pet at a given time.
 */
package com.renlano.translation.network.params;

/**
 * 宠物体重记录实体
 */
public class AddRecordWeightsParams {

    public long petId;
    public double weight;
    public String recordTime;
    public String userId;
}
