/*
 * Shows one pet's profile and weight history, and lets the user add a weight record, open the edit
 * screen or delete the pet. The pet arrives as a serialized extra and is held in recordsDTO, and
 * each request pairs its id with the logged-in user's id. Weight records are fetched into
 * infoList, which the list adapter renders directly. Saving a record clears that list and fetches
 * it again, and a successful delete refreshes the user and closes the screen.
 */
package com.renlano.translation.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.model.advert.ATInsertAdManager;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.image.GlideUtils;
import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.model.login.network.LoginUserRequestNet;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.utils.ActivityUtils;
import com.renlano.translation.R;
import com.renlano.translation.basic.MyApplication;
import com.renlano.translation.databinding.ActivityPetDetailBinding;
import com.renlano.translation.network.entity.DeletePetBody;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.network.entity.WeightsRecordEntity;
import com.renlano.translation.network.params.AddRecordWeightsParams;
import com.renlano.translation.network.url.HomeApis;
import com.renlano.translation.ui.dialog.AddWeightDialogHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PetDetailActivity extends BaseAppCompatActivity<ActivityPetDetailBinding> {
    /**
     * Bundle key used both to read the incoming pet here and to pass the same pet on to the edit
     * screen.
     */
    public static String petDetail = "petID";
    /**
     * Backing list shared with the adapter by reference; only queryWeights fills it, so any
     * refetch must clear it first or records repeat.
     */
    private final List<WeightsRecordEntity.PetRecordDTO> infoList = new ArrayList<>();
    private BaseQuickAdapter<WeightsRecordEntity.PetRecordDTO, BaseViewHolder> adapter;
    private PetPageBean.RecordsDTO recordsDTO;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the extra is absent; initViewsAndEvents checks for that before reading any pet
        // field.
        recordsDTO = (PetPageBean.RecordsDTO) extras.getSerializable(petDetail);
    }

    @Override
    protected void initViewsAndEvents() {
        // Without a pet nothing is filled in and the adapter is never built, so no weight query is
        // sent either.
        if (recordsDTO == null) {
            showToast("加载异常,请稍后再试~");
            return;
        }
        GlideUtils.circleImg(binding.imageHeader, recordsDTO.avatar);
        binding.tvName.setText(recordsDTO.name);
        // Subtitle joins breed and creation time with a bar, e.g. breed X created at T shows "X |
        // T".
        binding.tvDesc.setText(recordsDTO.breed + " | " + recordsDTO.createTime);
        binding.tvBirthday.setText("生日：" + recordsDTO.birthday);
        binding.tvBeer.setText("品种：" + recordsDTO.breed);
        binding.tvWeight.setText("当前体重：" + recordsDTO.weight + "KG");
        // The title bar's right-hand text is reused as the delete button; its click is handled in
        // onWidgetClick.
        binding.layoutBar.titleRight.setVisibility(View.VISIBLE);
        binding.layoutBar.titleRight.setText("删除");
        initAdapter();
    }

    private void initAdapter() {
        binding.recyclerWeights.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<WeightsRecordEntity.PetRecordDTO, BaseViewHolder>(R.layout.item_record_weigths, infoList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WeightsRecordEntity.PetRecordDTO petRecordDTO) {
                baseViewHolder.setText(R.id.tvDate, "日期: " + petRecordDTO.recordTime)
                        .setText(R.id.tvWeights, petRecordDTO.weight + "KG");
            }
        };
        binding.recyclerWeights.setAdapter(adapter);
        // The loading indicator shown here is hidden by queryWeights' callbacks on both success
        // and error.
        showLoading("数据加载中...");
        queryWeights();
    }

    private void queryWeights() {
        // Queries by logged-in user id and pet id; the answer is appended to infoList rather than
        // replacing it.
        RetrofitHelper.create(HomeApis.class).queryWeights(MyApplication.getLoginUser().user.id, recordsDTO.id)
                .enqueue(new NetWorkCallback<WeightsRecordEntity>() {
                    @Override
                    protected void onSuccess(Call<WeightsRecordEntity> call, WeightsRecordEntity data) {
                        hideLoading();
                        infoList.addAll(data.records);
                        adapter.notifyDataSetChanged();
                        // An interstitial ad is requested on whichever activity is current once
                        // the list has loaded.
                        ATInsertAdManager.showInsertAd(ActivityUtils.getCurrentActivity(), "YOUR_PLACEMENT_ID");
                    }

                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void addListener() {
        // All three clicks go to onWidgetClick, which tells them apart by comparing view identity.
        binding.layoutBar.titleRight.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.addWeights.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        if (view == binding.addWeights) {
            // The name is empty when no pet was loaded; the dialog's save callback forwards the
            // picked date and parsed weight to saveRecord.
            AddWeightDialogHelper.show(this, recordsDTO != null ? recordsDTO.name : "",
                    (recordTime, weight) -> saveRecord(recordTime, weight));
        }

        if (view == binding.tvEdit) {
            Bundle bundle = new Bundle();
            // Hands the same pet object to the edit screen under the same key, so it can be read
            // back the way getBundleExtras reads it.
            bundle.putSerializable(petDetail, recordsDTO);
            go(AddEditChildActivity.class, bundle);
        }
        if (view == binding.layoutBar.titleRight) {
            // Deletion runs only after the user confirms; the dialog's positive button calls
            // deleteChild.
            new NormalDialog.Builder()
                    .setDialogType(1)
                    .setTitle("删除")
                    .setTip("是否删除当前毛孩信息？")
                    .setPositiveListener((view1, view2) -> deleteChild())
                    .build(mContext)
                    .show();
        }
    }

    private void saveRecord(String recordTime, double weight) {
        // The add dialog also opens on a screen that got no pet; there is no pet id to save under.
        if (recordsDTO == null) {
            showToast("加载异常,请稍后再试~");
            return;
        }
        // On success this indicator is not hidden here; queryWeights hides it once the refetch
        // answers.
        showLoading("保存中...");
        AddRecordWeightsParams params = new AddRecordWeightsParams();
        params.userId = MyApplication.getLoginUser().user.id;
        params.petId = recordsDTO.id;
        params.recordTime = recordTime;
        params.weight = weight;
        RetrofitHelper.create(HomeApis.class).addRecordWeights(params).enqueue(new NetWorkCallback<Object>() {
            @Override
            protected void onSuccess(Call<Object> call, Object data) {
                showToast("保存成功~");
                // Clearing first matters because queryWeights appends: with 3 records plus one
                // new, the list shows 4 rows instead of 7.
                infoList.clear();
                adapter.notifyDataSetChanged();
                queryWeights();
            }

            @Override
            protected void onError(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void deleteChild() {
        showLoading("删除中...");
        DeletePetBody body = new DeletePetBody();
        // The delete body pairs the logged-in user's id with this pet's id.
        body.userId = LoginApplication.getLoginUser().user.id;
        body.id = recordsDTO.id;
        RetrofitHelper.create(HomeApis.class).deletePet(body).enqueue(new NetWorkCallback<Object>() {
            @Override
            protected void onSuccess(Call<Object> call, Object data) {
                hideLoading();
                showToast("已删除~");
                // User data is requested again and the screen closes at once, without waiting for
                // that request.
                LoginUserRequestNet.requestUser();
                finish();
            }

            @Override
            protected void onError(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

}
