/*
 * Paged list of weight records for one pet, read through Gson by the JSON names given in the
 * annotations.
 */
package com.renlano.translation.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeightsRecordEntity {
    @SerializedName("size")
    public Integer size;
    @SerializedName("total")
    public Long total;
    @SerializedName("current")
    public Integer current;
    @SerializedName("records")
    public List<PetRecordDTO> records;

    /**
     * Boxed field types leave any key absent from the JSON as null rather than zero, so readers
     * must check for null before unboxing.
     */
    public static class PetRecordDTO {
        @SerializedName("id")
        public Long id;
        @SerializedName("petName")
        public String petName;
        @SerializedName("petId")
        public Long petId;
        @SerializedName("userId")
        public Long userId;
        @SerializedName("recordTime")
        public String recordTime;
        @SerializedName("weight")
        public Double weight;
    }
}
