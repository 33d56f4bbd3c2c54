/*
 * Shows the signed-in user's pets in a RecyclerView backed by one list that is cleared and
 * refilled on each load. queryPets runs once when the views are built, and again whenever a
 * LoginEvent of type LoginRefresh arrives on the main thread. With no user it skips the network
 * and shows an empty list. Tapping a pet opens its detail screen with the pet as a Serializable
 * extra, and the add button goes through a login dialog first if nobody is signed in.
 */
package com.renlano.translation.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.model.common.base.fragment.BaseFragment;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.login.network.entity.LoginEvent;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.renlano.translation.databinding.FragmentHomeBinding;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.network.url.HomeApis;
import com.renlano.translation.ui.activity.AddEditChildActivity;
import com.renlano.translation.ui.activity.PetDetailActivity;
import com.renlano.translation.ui.adapter.PetAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 首页：当前用户的毛孩列表，无用户或无毛孩时显示空布局
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * This list is passed to PetAdapter once, in initViewsAndEvents. showPets changes it in place
     * and then calls notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private final List<PetPageBean.RecordsDTO> petList = new ArrayList<>();
    private PetAdapter adapter;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 登录、添加、修改、删除后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPets(LoginEvent event) {
        // LoginEvents of any other type are ignored.
        if (event.type == LoginEvent.LoginRefresh) {
            queryPets();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        binding.rvPetList.setLayoutManager(new LinearLayoutManager(mContext));
        // The click callback receives the tapped pet, which has to be Serializable for
        // putSerializable.
        adapter = new PetAdapter(petList, pet -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PetDetailActivity.petDetail, pet);
            go(PetDetailActivity.class, bundle);
        });
        binding.rvPetList.setAdapter(adapter);
        // This is the first load. The adapter must already be set here, because showPets calls
        // notifyDataSetChanged on it, and it does so synchronously when no user is signed in.
        queryPets();
    }

    @Override
    protected void addListener() {
        binding.btnAddChild.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        if (v == binding.btnAddChild) {
            // 未登录先登录，登录成功后再进入添加页
            if (!LoginApplication.isLogin()) {
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        // The add page opens only after a successful login; cancel only shows the
                        // message.
                        go(AddEditChildActivity.class);
                    }

                    @Override
                    public void cancel(String message) {
                        showToast(message);
                    }
                }).show();
                return;
            }
            go(AddEditChildActivity.class);
        }
    }

    private void queryPets() {
        UserModel userModel = LoginApplication.getLoginUser();
        // When signed out, no request is made; the empty list makes showPets show the sign-in
        // hint.
        if (userModel == null) {
            showPets(new ArrayList<>());
            return;
        }
        RetrofitHelper.create(HomeApis.class).queryPetPage(userModel.user.id).enqueue(new NetWorkCallback<PetPageBean>() {
            @Override
            protected void onSuccess(Call<PetPageBean> call, PetPageBean data) {
                // A null records field is shown as an empty page instead of failing.
                showPets(data.records != null ? data.records : new ArrayList<>());
            }

            @Override
            protected void onError(int statusCode, String error) {
                // On error the list already on screen stays as it is, and only a toast is shown.
                showToast(error);
            }
        });
    }

    private void showPets(List<PetPageBean.RecordsDTO> records) {
        // 视图已销毁（如页面已关闭）时不再更新
        if (binding == null) return;
        petList.clear();
        petList.addAll(records);
        adapter.notifyDataSetChanged();
        // For example, three pets give 我的毛孩（3）.
        binding.tvPetNumber.setText("我的毛孩（" + petList.size() + "）");
        // The empty-state text depends on login state, so one empty layout serves both the
        // signed-out case and the no-pets case.
        binding.tvNotNumber.setText(LoginApplication.isLogin() ? "还没有添加毛孩哦~" : "登录后查看你的毛孩~");
        // The list and the empty layout are always shown one at a time, switched on the same
        // isEmpty check.
        binding.rvPetList.setVisibility(petList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutNOt.setVisibility(petList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
