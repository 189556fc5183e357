/*
 * Lets the user pick one of eight fixed app languages and, once confirmed, applies it by saving
 * the code, moving push-topic subscriptions and restarting the app. initDate builds the rows. It
 * marks the row matching the saved language, or the system language when nothing is saved, and
 * binds the rows to the inner adapter, which keeps one row selected as the user taps. The title
 * bar's OK action reads that selection back through getListInfo. The selected state lives only in
 * the shared bean list, not in any view.
 */
package com.sky.sea.home.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.net.response.LanguageBean;
import com.sky.sea.util.AppVersionUtils;

import titlebar.TitleBarHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.SharedPrefs;

import locale.LocaleUtil;

public class LanguageChooseActivity extends BaseActivity {

    /**
     * The adapter receives this same list object as its listInfo, so selection changes made by
     * taps are exactly what the OK handler later reads.
     */
    private List<LanguageBean> mlanguageBeanList = new ArrayList<>();

    @ViewInject(R.id.language_choose_recycler)
    private RecyclerView language_choose_recycler;

    /**
     * Null until initDate runs; the OK handler returns early while it is null.
     */
    private LanguageChooseAdapter adapter;


    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    /**
     * Creates all eight beans unselected, selects exactly one from the stored or system language,
     * then binds them to a vertical list.
     */
    private void initDate() {
        LanguageBean langbean_en = new LanguageBean("en_US", "English", false);
        LanguageBean langbean_ciiina = new LanguageBean("zh_CN", "简体中文", false);

        LanguageBean langbean_ms = new LanguageBean("ms_MY", "Bahasa Melayu", false);
        LanguageBean langbean_id = new LanguageBean("id_ID", "Bahasa Indonesia", false);
        //language_vi
        LanguageBean langbean_vi = new LanguageBean("vi_VN", "Tiếng Việt", false);
        // language_th
        LanguageBean langbean_th = new LanguageBean("th_TH", "ภาษาไทย", false);
        //language_es
        LanguageBean langbean_es = new LanguageBean("es_ES", "Reino de España", false);
        //language_pt
        LanguageBean langbean_pt = new LanguageBean("pt_PT", "República Portuguesa", false);
        String currentLanguage;

        // An empty stored value falls back to the system language; for example, with nothing saved
        // and a system value of "th_TH", the Thai row starts selected.
        if(!StringUtils.isEmpty(SharedPrefs.get("language", "")))
        {
            currentLanguage=SharedPrefs.get("language", "");
        }else{
            currentLanguage=AppVersionUtils.getSystemLanguage();
        }

        // Any code outside the eight cases selects English, so exactly one row always starts
        // selected.
        switch (currentLanguage) {
            case "en_US":
                langbean_en.setIsselect(true);
                break;
            case "zh_CN":
                langbean_ciiina.setIsselect(true);
                break;
            case "id_ID":
                langbean_id.setIsselect(true);
                break;
            case "ms_MY":
                langbean_ms.setIsselect(true);
                break;
            case "vi_VN":
                langbean_vi.setIsselect(true);
                break;
            case "th_TH":
                langbean_th.setIsselect(true);
                break;
            case "es_ES":
                langbean_es.setIsselect(true);
                break;
            case "pt_PT":
                langbean_pt.setIsselect(true);
                break;
            default:
                langbean_en.setIsselect(true);
                break;
        }
        // Add order fixes the row positions 0 to 7, English first and Portuguese last; the tap and
        // OK handlers index into this same order.
        mlanguageBeanList.add(langbean_en);
        mlanguageBeanList.add(langbean_ciiina);
        mlanguageBeanList.add(langbean_ms);
        mlanguageBeanList.add(langbean_id);
        mlanguageBeanList.add(langbean_vi);
        mlanguageBeanList.add(langbean_th);
        mlanguageBeanList.add(langbean_es);
        mlanguageBeanList.add(langbean_pt);
        // The adapter keeps a reference to mlanguageBeanList rather than its own list.
        adapter = new LanguageChooseAdapter(LanguageChooseActivity.this, mlanguageBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LanguageChooseActivity.this, LinearLayoutManager.VERTICAL, false);
        language_choose_recycler.setLayoutManager(layoutManager);
        language_choose_recycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_choose_layout);
        ViewUtils.inject(this);
        initDate();
        initTitle();
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending messages so nothing is delivered to this handler after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Renders each bean as a row with its name, a tick when selected and a divider under every row
     * but the last; a tap makes that bean the only selected one.
     */
    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {
        private List<LanguageBean> listInfo;
        private Context context;

        public LanguageChooseAdapter(Context context, List<LanguageBean> listInfo) {
            this.context = context;
            this.listInfo = listInfo;
        }

        @Override
        public void onBindViewHolder(LanguageChooseAdapter.ViewHolder holder, int position) {
            LanguageBean languageBean = listInfo.get(position);
            holder.tv_language_choose_language.setText(languageBean.getLanguage());
            // Both branches are needed because a recycled holder may still show the tick from the
            // row it last displayed.
            if (languageBean.isIsselect()) {
                holder.iv_language_choose_selsct.setVisibility(View.VISIBLE);
            } else {
                holder.iv_language_choose_selsct.setVisibility(View.GONE);
            }
            // With eight rows, only position 7 hides the divider; the else branch restores it on
            // holders recycled from that last row.
            if (position == listInfo.size() - 1) {
                holder.view_language_choose_bottom_line.setVisibility(View.GONE);
            } else {
                holder.view_language_choose_bottom_line.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tapped code as an action, e.g. "language_vi_VN" for the Vietnamese
                    // row, before the selection changes.
                    mAnalytics.logEvent("Action",
                            MainApplication.getAnalyticsBundle("language_" + listInfo.get(position).getCode()));
                    // Selects the tapped bean and clears every other one. For example, tapping
                    // Bahasa Melayu at position 2 while English is selected sets index 2 true and
                    // index 0 false. notifyDataSetChanged then rebinds all rows so the tick moves.
                    // Nothing is saved until OK is pressed.
                    listInfo.get(position).setIsselect(true);
                    for (int i = 0; i < listInfo.size(); i++) {
                        if (i != position) {
                            listInfo.get(i).setIsselect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public LanguageChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            LanguageChooseAdapter.ViewHolder viewHolder = new LanguageChooseAdapter.ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // Reports zero rows when the list is null.
            return listInfo == null ? 0 : listInfo.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_language_choose_language;
            public ImageView iv_language_choose_selsct;
            public View view_language_choose_bottom_line;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_language_choose_language = itemView.findViewById(R.id.tv_language_choose_language);
                iv_language_choose_selsct = itemView.findViewById(R.id.iv_language_choose_selsct);
                view_language_choose_bottom_line = itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }

        /**
         * Gives the OK handler access to the shared list so it can find the selected bean.
         */
        public List<LanguageBean> getListInfo() {
            return listInfo;
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LanguageChooseActivity.class);
        return intent;
    }

    /**
     * Back finishes without applying anything; OK applies the selected language and restarts.
     */
    private void initTitle() {
        final TitleBarHolder titleBar = new TitleBarHolder(this);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(R.string.select_language);
        titleBar.rightView.setText("OK");
        titleBar.rightView.setTextSize(17);
        titleBar.rightView.setTextColor(ContextCompat.getColor(this, R.color.invite_code));
        titleBar.rightView.setVisibility(View.VISIBLE);
        titleBar.rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if the adapter or its list is missing or empty.
                if (adapter == null || adapter.getListInfo() == null || adapter.getListInfo().size() <= 0) {
                    return;
                }
                List<LanguageBean> list = adapter.getListInfo();
                LanguageBean languageBean = null;
                // Takes the first selected bean; the tap handler leaves at most one selected.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIsselect()) {
                        languageBean = list.get(i);
                        break;
                    }
                }
                if (languageBean == null) {
                    return;
                }
                // Choosing the language LocaleUtil already reports ends here with no save, topic
                // change or restart.
                if (languageBean.getCode().equals(LocaleUtil.getLanguage())) {
                    return;
                }
                // Stored under "language", the key initDate reads, so the choice is preselected
                // after the restart.
                SharedPrefs.put("language", languageBean.getCode());
                // Requests removal from all eight language topics, the chosen one included, and
                // then a subscription to the chosen code only. Push topics then follow the new
                // language rather than the old one.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ms_MY");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
                FirebaseMessaging.getInstance().subscribeToTopic(languageBean.getCode());
                // Maps each code to a Locale before restarting. Indonesian is built with "in", the
                // older ISO code Java uses for that language, while the stored code and topic stay
                // "id_ID".
                switch (languageBean.getCode()) {
                    case "en_US":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, Locale.US);
                        restartApplication();
                        break;
                    case "zh_CN":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, Locale.SIMPLIFIED_CHINESE);
                        restartApplication();
                        break;
                    case "id_ID":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("in", "ID"));
                        restartApplication();
                        break;
                    case "ms_MY":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("ms", "MY"));
                        restartApplication();
                        break;
                    case "vi_VN":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("vi", "VN"));
                        restartApplication();
                        break;
                    case "th_TH":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("th", "TH"));
                        restartApplication();
                        break;
                    case "es_ES":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("es", "ES"));
                        restartApplication();
                        break;
                    case "pt_PT":
                        LocaleUtil.setLocale(LanguageChooseActivity.this, new Locale("pt", "PT"));
                        restartApplication();
                        break;
                    default:
                        LocaleUtil.setLocale(LanguageChooseActivity.this, Locale.US);
                        restartApplication();
                        break;
                }
            }
        });
    }

    /**
     * Starts the welcome screen in a new task that clears the existing one, then kills the
     * process. The launch request must be made before the kill, and no code after this call runs.
     */
    private void restartApplication() {
        final Intent intent = new Intent(LanguageChooseActivity.this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view named "Switch_language_page" only when the application instance
        // exists.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("Switch_language_page", this.getClass().getSimpleName()));
        }
    }
}
