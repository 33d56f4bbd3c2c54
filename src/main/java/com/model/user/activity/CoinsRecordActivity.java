/*
 * Lists the signed-in user's coin records and lets each one be deleted. initViewsAndEvents builds
 * the list and starts queryRecord. addListener wires the delete button of each row to
 * deleteRecord, which posts the id and, on success, runs queryRecord again so the list shows the
 * server's state. Both requests show a loading text first and hide it in either callback; errors
 * are shown as a toast.
 */
package com.model.user.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.login.LoginApplication;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.user.R;
import com.model.user.network.entity.CoinsRecordBean;
import com.model.user.network.entity.DeleteCoinsBody;
import com.model.user.network.url.UserApiService;

import retrofit2.Call;

/**
 * 口袋币记录 of the logged-in user; each record can be deleted.
 */
public class CoinsRecordActivity extends BaseAppCompatActivity<ViewBinding> {

    private BaseQuickAdapter<CoinsRecordBean.RecordsDTO, BaseViewHolder> adapter;
    /**
     * Shown only when the loaded list is empty.
     */
    private View tvEmpty;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coins_record;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("口袋币记录");
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView recyclerView = findViewById(R.id.recyclerCoins);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CoinsRecordBean.RecordsDTO, BaseViewHolder>(R.layout.item_coins_record) {
            @Override
            protected void convert(BaseViewHolder holder, CoinsRecordBean.RecordsDTO item) {
                // A positive amount gets a plus sign: 5 shows "+5", -3 shows "-3" and 0 shows "0".
                holder.setText(R.id.tvTitle, item.title)
                        .setText(R.id.tvTime, item.createTime)
                        .setText(R.id.tvCoinsCount, (item.coins > 0 ? "+" : "") + item.coins);
            }
        };
        // Taps on this view in any row are routed to the child click listener set in addListener.
        adapter.addChildClickViewIds(R.id.tvDelete);
        recyclerView.setAdapter(adapter);
        queryRecord();
    }

    @Override
    protected void addListener() {
        // The tapped row's position selects the record whose id is deleted.
        adapter.setOnItemChildClickListener((a, view, position) -> deleteRecord(adapter.getItem(position).id));
    }

    private void queryRecord() {
        showLoading("加载中...");
        // Reads the signed-in user's id, so this screen needs a logged-in user.
        RetrofitHelper.create(UserApiService.class)
                .queryCoinsRecord(LoginApplication.getLoginUser().user.id)
                .enqueue(this, new NetWorkCallback<CoinsRecordBean>() {
                    @Override
                    protected void onSuccess(Call<CoinsRecordBean> call, CoinsRecordBean data) {
                        hideLoading();
                        // Replaces the whole list, so a reload after a delete leaves no stale
                        // rows.
                        adapter.setList(data.records);
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void deleteRecord(String id) {
        DeleteCoinsBody body = new DeleteCoinsBody();
        body.id = id;
        showLoading("删除中...");
        RetrofitHelper.create(UserApiService.class)
                .deleteCoinsRecord(body)
                .enqueue(this, new NetWorkCallback<Object>() {
                    @Override
                    protected void onSuccess(Call<Object> call, Object data) {
                        hideLoading();
                        // The list is not edited locally; it is reloaded from the server.
                        queryRecord();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
