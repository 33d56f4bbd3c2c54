/*
 * Shows a recharge screen that lists payment plans from the server in a two-column grid and other
 * apps below it with store links, then pays for the chosen plan through WeChat. Setup loads both
 * lists, and tapping a plan stores it in vipItemBean and redraws the grid so only that plan's
 * bottom label is highlighted. The pay button requires a login and an installed WeChat client,
 * then creates an order, keeps its id in orderNo and hands the returned signing fields to
 * PayHelper. On each resume a pending orderNo is checked with the server. Pressing back offers a
 * rewarded video for coins before leaving.
 */
package com.model.vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.model.advert.ATRewardAdManager;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.ui.RouteHelper;
import com.model.common.utils.MarketUtils;
import com.model.common.utils.common.StringUtils;
import com.model.common.utils.image.GlideUtils;
import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.login.network.LoginUserRequestNet;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.model.network.utils.DevicesUtils;
import com.model.network.utils.ToastUtils;
import com.model.vip.R;
import com.model.vip.databinding.ActivityVipBinding;
import com.model.vip.network.entity.PayBackBean;
import com.model.vip.network.entity.PaymentBean;
import com.model.vip.network.entity.PaymentBody;
import com.model.vip.network.entity.QueryProgramBean;
import com.model.vip.network.entity.VipItemBean;
import com.model.vip.network.url.VipApiService;
import com.model.vip.pay.PayHelper;
import com.model.vip.pay.callback.IPayCallback;
import com.model.vip.pay.wxpay.WXPay;
import com.model.vip.pay.wxpay.WXPayImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Opened through the ARouter path, so callers navigate by route rather than by class.
 */
@Route(path = RouteHelper.VipActivity)
public class VipActivity extends BaseAppCompatActivity<ActivityVipBinding> implements IPayCallback {

    /**
     * Public bundle key under which callers pass the payment source label; read in
     * getBundleExtras.
     */
    public static String PAY_FROM = "payFrom";
    private final List<VipItemBean.RecordsDTO> infoList = new ArrayList<>();
    private BaseQuickAdapter<VipItemBean.RecordsDTO, BaseViewHolder> adapter;
    private boolean firstReturn = true;
    private boolean iv_protocol_check = true;
    ImageView ivProtocol_check;
    ImageView iv_wx_check, iv_ali_check;
    /**
     * Plan that will be paid for: null until queryPlan succeeds, then the first plan, then
     * whichever plan was last tapped. goPay refuses to run while it is null.
     */
    private VipItemBean.RecordsDTO vipItemBean;
    //微信支付
    private final String WX_PAY = "appwxpay";
    //支付宝支付
    private final String ALI_PAY = "appalipay";
    /**
     * Id of the order handed to WeChat and not yet confirmed; an empty value means nothing is
     * pending and queryPay returns at once.
     */
    private String orderNo = "";
    private List<QueryProgramBean.RecordsDTO> manages = new ArrayList<>();
    private BaseQuickAdapter<QueryProgramBean.RecordsDTO, BaseViewHolder> manageAdapter;
    //支付类型 微信或者支付宝
    private String payType = WX_PAY;
    //从哪里支付的
    private String payFrom = "直充";
    //从哪里跳转的
    private String goFrom = "";

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, which replaces the default label;
        // goPay checks it with StringUtils.isEmpty and falls back to the direct-recharge label.
        payFrom = bundle.getString(PAY_FROM);
        goFrom = bundle.getString("goFrom");
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("充值");
        // Builds both adapters and starts the plan and app-list requests.
        initAdapter();
        choosePayment();
        protocolCheck();
        binding.layoutBar.actionbarBack.setImageResource(R.drawable.ic_bar_close);
        binding.layoutBar.titleRight.setVisibility(View.VISIBLE);
        binding.layoutBar.titleRight.setText("联系客服");
    }

    private void initAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置 RecyclerView 组件的布局管理器
        binding.vipRv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<VipItemBean.RecordsDTO, BaseViewHolder>(R.layout.item_vip_layout, infoList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, VipItemBean.RecordsDTO item) {
                // The recommended badge shows only when suggest is exactly "YES".
                baseViewHolder.setVisible(R.id.tv_top, item.suggest.equals("YES"));
                baseViewHolder.setText(R.id.item_vip_price, "￥ " + item.fee)
                        .setText(R.id.vip_item_name, item.name)
                        .setText(R.id.tv_item_bottom, item.planInfo);
                // Until a plan is selected, highlighting is left alone; afterwards every bound row
                // is either highlighted or has its background cleared, which also resets recycled
                // rows.
                if (vipItemBean != null) {
                    TextView tvItemBottom = baseViewHolder.getView(R.id.tv_item_bottom);
                    // Plans are matched by id value, not by object identity.
                    if (item.id.equals(vipItemBean.id)) {
                        tvItemBottom.setBackgroundResource(R.drawable.bg_vip_item_bottom_choice);
                    } else {
                        tvItemBottom.setBackground(null);
                    }
                }
            }
        };
        binding.vipRv.setAdapter(adapter);
        queryPlan();
        queryProgram();
        //加载推荐的app
        binding.recyclerManage.setLayoutManager(new LinearLayoutManager(mContext));
        manageAdapter = new BaseQuickAdapter<QueryProgramBean.RecordsDTO, BaseViewHolder>(R.layout.item_vip_manager, manages) {
            @Override
            protected void convert(BaseViewHolder helper, QueryProgramBean.RecordsDTO item) {
                helper.setText(R.id.itemName, item.name)
                        .setText(R.id.itemDesc, item.programDesc);
                GlideUtils.squareImg(helper.getView(R.id.logoUrl), item.logoUrl);
                TextView tvDownload = helper.getView(R.id.tvDownload);
                //不下载自己
                if (item.packageName.equals(DevicesUtils.getPackageName(mContext))) {
                    tvDownload.setVisibility(View.GONE);
                } else {
                    tvDownload.setVisibility(View.VISIBLE);
                    // lineStatus "NO" shows a greyed "coming soon" label; any other value shows a
                    // normal download label.
                    if (item.lineStatus.equals("NO")) {
                        tvDownload.setTextColor(getResources().getColor(com.model.common.R.color.colorHint));
                        tvDownload.setText("即将上线");
                    } else {
                        tvDownload.setTextColor(getResources().getColor(com.model.common.R.color.colorMain));
                        tvDownload.setText("下载");
                    }
                }
                // A "NO" app only shows a toast on click; otherwise the market detail page for its
                // package name is opened.
                tvDownload.setOnClickListener(v -> {
                    if (item.lineStatus.equals("NO")) {
                        showToast("「" + item.name + "」即将上线,敬请期待~");
                        return;
                    }
                    MarketUtils.launchAppDetail(mContext, item.packageName);
                });
            }
        };
        binding.recyclerManage.setAdapter(manageAdapter);
    }


    //查询充值计划
    private void queryPlan() {
        showLoading("请求中...");
        RetrofitHelper.create(VipApiService.class)
                .queryRechargePlan(1, 20)
                .enqueue(this, new NetWorkCallback<VipItemBean>() {
                    @Override
                    protected void onSuccess(Call<VipItemBean> call, VipItemBean data) {
                        hideLoading();
                        // With no records the list and vipItemBean stay unchanged, so a later pay
                        // tap shows the order-failure toast.
                        if (data.records == null || data.records.isEmpty())
                            return;
                        infoList.addAll(data.records);
                        adapter.notifyDataSetChanged();
                        // The first plan becomes the default selection, so paying works without
                        // tapping a plan first.
                        vipItemBean = infoList.get(0);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void addListener() {
        // The lambda's adapter parameter is the same plan adapter; notifyDataSetChanged rebinds
        // every row so the highlight moves to the tapped plan.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            vipItemBean = (VipItemBean.RecordsDTO) adapter.getItem(position);
            adapter.notifyDataSetChanged();
        });
        binding.layoutPay.setOnClickListener(this);
        binding.layoutBar.titleRight.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        if (v == binding.layoutPay) {
            // Logged-out users see the login dialog, and payment continues only from its
            // onSuccess; cancel just shows the dialog's message.
            if (!LoginApplication.isLogin()) {
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        goVipPay();
                    }

                    @Override
                    public void cancel(String str) {
                        showToast(str);
                    }
                }).show();
            } else {
                goVipPay();
            }
        }
        // A separate check rather than an else, since the two views are distinct.
        if (v == binding.layoutBar.titleRight) {
            go(CustomerActivity.class);
        }
    }


    //支付开通VIP
    private void goVipPay() {
        // WeChat is checked before any order is created, so no server order exists when the client
        // is missing.
        if (!WXPay.isWeChatInstalled(this)) {
            ToastUtils.showMessage(mContext, "未安装微信客户端");
            return;
        }
        goPay();
    }

    private void goPay() {
        if (vipItemBean == null) {
            ToastUtils.showMessage(mContext, "获取订单失败");
            return;
        }
        showLoading("请求中...");
        PaymentBody body = new PaymentBody();
        String comeFrom;
        // The source label has the form "【app name】:source", using the direct-recharge label when
        // no source was passed.
        if (StringUtils.isEmpty(payFrom)) {
            comeFrom = "【" + DevicesUtils.getAppName(mContext) + "】:直充";
        } else {
            comeFrom = "【" + DevicesUtils.getAppName(mContext) + "】:" + payFrom;
        }
        body.comeFrom = comeFrom;
        body.planId = vipItemBean.id;
        //单位需要乘100
        BigDecimal fee = new BigDecimal(Double.toString(vipItemBean.fee));
        BigDecimal hundred = new BigDecimal("100");
        body.totalFee = fee.multiply(hundred).doubleValue();
        // Reached only while logged in (directly or after the login dialog succeeds), so
        // getLoginUser is expected to hold a user.
        body.userId = LoginApplication.getLoginUser().user.id;
        body.packageName = DevicesUtils.getPackageName(mContext);
        body.packageVersion = DevicesUtils.getVersionName(mContext);
        RetrofitHelper.create(VipApiService.class)
                .payment(body)
                .enqueue(this, new NetWorkCallback<PaymentBean>() {
                    @Override
                    protected void onSuccess(Call<PaymentBean> call, PaymentBean data) {
                        // The order id is saved before WeChat opens, so the onResume that follows
                        // the return from WeChat can query it.
                        orderNo = data.orderId;
                        wxPay(data);
                        hideLoading();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        showToast(msg);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly: the negative button finishes, and the positive button
        // plays a rewarded video and keeps the screen open.
        new NormalDialog.Builder()
                .setDialogType(1)
                .setTitle("福利")
                .setTip("观看视频获得口袋币")
                .setPositiveName("立即观看")
                .setNegativeListener((dialog, which) -> finish())
                .setPositiveListener((dialog, which) -> {
                    // Coins are credited to a user account, so the video only plays after a login.
                    if (!LoginApplication.isLogin()) {
                        new LoginDialog(mContext, new LoginDialog.LoginListener() {
                            @Override
                            public void onSuccess(UserModel userModel) {
                                queryGetCoins();
                            }

                            @Override
                            public void cancel(String str) {
                                showToast(str);
                            }
                        }).show();
                        return;
                    }
                    queryGetCoins();

                })
                .build(mContext)
                .show();
    }

    //观看激励视频获取口袋币
    private void queryGetCoins() {
        showLoading("广告获取中...");
        ATRewardAdManager.showRewardAd(this, new ATRewardAdManager.RewardCallback() {
            @Override
            public void onReward() {
                // Coins are added only when the reward callback fires; closing the ad without a
                // reward just hides the loading view.
                LoginUserRequestNet.addUserCoins();
                hideLoading();
            }

            @Override
            public void onClose() {
                hideLoading();
            }

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    private void choosePayment() {

    }

    //协议选择
    private void protocolCheck() {

    }


    //微信支付
    private void wxPay(PaymentBean data) {
        // Copies the server's prepay fields into a WeChat request; PayHelper reports the outcome
        // to this activity's success, failed and cancel methods.
        WXPay payWX = WXPay.get();
        WXPayImpl payReq = new WXPayImpl();
        payReq.setTimestamp(data.timestamp);
        payReq.setSign(data.sign);
        payReq.setPrepayid(data.prepayId);
        payReq.setPartnerid(data.partnerid);
        payReq.setAppid(data.appId);
        payReq.setNoncestr(data.noncestr);
        payReq.setPackageValue(data.packageStr);
        PayHelper.pay(payWX, VipActivity.this, payReq, this);
    }

    //支付宝支付
    private void aliPay(String body) {
    }

    @Override
    public void success() {
        showToast("支付成功");
        // Clearing the order id stops the next onResume from querying an order already known to be
        // paid.
        orderNo = "";
        // Refreshes the user so the new coin balance is loaded.
        LoginUserRequestNet.requestUser();
    }

    @Override
    public void failed(int errCode, String errMsg) {
        // orderNo is kept here, so the next resume still asks the server about the order.
        ToastUtils.showMessage(mContext, "支付失败:" + errCode + "=" + errMsg);
    }

    @Override
    public void cancel() {
        ToastUtils.showMessage(mContext, "支付取消");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the WeChat app triggers onResume, which is when a pending order gets
        // checked; on first start orderNo is empty and nothing happens.
        queryPay();
    }

    //查询订单
    private void queryPay() {
        if (StringUtils.isEmpty(orderNo))
            return;
        showLoading("查询中...");
        RetrofitHelper.create(VipApiService.class)
                .queryPayBack(orderNo)
                .enqueue(this, new NetWorkCallback<PayBackBean>() {
                    @Override
                    protected void onSuccess(Call<PayBackBean> call, PayBackBean data) {
                        hideLoading();
                        // The id is cleared before the result is read, so each order is queried at
                        // most once after a successful response; any payType other than "YES",
                        // including null, is reported as cancelled.
                        orderNo = "";
                        if (data.payType != null && data.payType.equals("YES")) {
                            showToast("口袋币已到账~");
                            LoginUserRequestNet.requestUser();
                        } else {
                            showToast("取消支付");
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // On a request error orderNo stays set, so the next resume tries again.
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

    //协议
    private void showProtocolDialog() {

    }

    //查询可用app
    private void queryProgram() {
        showLoading("加载中...");
        RetrofitHelper.create(VipApiService.class)
                .queryProgram()
                .enqueue(this, new NetWorkCallback<QueryProgramBean>() {
                    @Override
                    protected void onSuccess(Call<QueryProgramBean> call, QueryProgramBean data) {
                        hideLoading();
                        List<QueryProgramBean.RecordsDTO> programBeanRecords = data.records;
                        // An empty result leaves the app section empty.
                        if (programBeanRecords.isEmpty())
                            return;
                        manages.addAll(programBeanRecords);
                        manageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Failures here only hide the loading view; no message is shown.
                        hideLoading();
                    }
                });
    }
}
