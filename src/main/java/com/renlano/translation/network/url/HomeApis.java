/*
 * Retrofit interface for the pet endpoints: a paged pet query, adding, editing and deleting a pet,
 * a paged weight query, and adding a weight record. Queries send the user and pet as query
 * parameters, while each change posts its entity as the request body. Every method returns a
 * CompletableCall, which callers enqueue with a callback.
 */
package com.renlano.translation.network.url;

import com.model.network.call.internal.CompletableCall;
import com.renlano.translation.network.entity.AddPetBody;
import com.renlano.translation.network.entity.DeletePetBody;
import com.renlano.translation.network.entity.EditPetBody;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.network.entity.WeightsRecordEntity;
import com.renlano.translation.network.params.AddRecordWeightsParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApis {

    @GET("/biz/pet/page")
    CompletableCall<PetPageBean> queryPetPage(@Query("userId") String userId);

    @POST("/biz/pet/add")
    CompletableCall<Object> addPet(@Body AddPetBody petBody);

    @POST("/biz/pet/edit")
    CompletableCall<Object> editPetChild(@Body EditPetBody editPetBody);

    @POST("/biz/pet/delete")
    CompletableCall<Object> deletePet(@Body DeletePetBody deletePetBody);

    /**
     * 体重主页
     */
    @GET("/biz/pet/weight/record/page")
    CompletableCall<WeightsRecordEntity> queryWeights(@Query("userId") String user, @Query("petId") long id);

    /**
     * 添加体重记录
     */
    @POST("/biz/pet/add/weights")
    CompletableCall<Object> addRecordWeights(@Body AddRecordWeightsParams addRecordWeightsParams);
}
