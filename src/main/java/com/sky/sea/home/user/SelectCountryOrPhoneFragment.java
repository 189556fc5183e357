/*
 * Shows a searchable list of countries, grouped under first-letter sections, and returns the
 * tapped entry to the calling activity; when launched with type "phone_select" it lists phone
 * regions instead. initView wires the RecyclerView, then initData loads entries from a local cache
 * or, when the cache is empty, from a network request, and initTitle and initTextWatch set up the
 * confirm button and the search box. Three lists share state: list holds the full set,
 * realShowItemList the filtered subset, and dateList the section-wrapped, sorted items the adapter
 * renders, rebuilt from realShowItemList through fillData on each refresh. Tapping a row enables
 * the confirm button, which puts the selection in the result intent and finishes the activity.
 */
package com.sky.sea.home.user;

import network.NetworkUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.adapter.azlist.AZTitleDecoration;
import com.sky.sea.adapter.azlist.ItemAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.PinyinUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ListCacheUtils;

import titlebar.TitleBarHolder;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import section.SectionComparator;
import section.SectionItem;
import section.TextWatcherAdapter;

import prefs.SharedPrefs;

import http.HttpRequestSender;
import http.ResponseParser;

public class SelectCountryOrPhoneFragment extends BaseFragment implements
    View.OnClickListener {

  @ViewInject(R.id.et_search_country)
  public EditText et_search_country;
  @ViewInject(R.id.recycler_list)
  public RecyclerView mRecyclerView;
  private TitleBarHolder title;
  /**
   * Full unfiltered source; searches always filter from this list, so it must hold every loaded
   * entry.
   */
  private List<ListOfAvailableCountriesResponse> list = new ArrayList<ListOfAvailableCountriesResponse>();
  /**
   * Last tapped entry; stays null until a row is tapped, and confirm does nothing while it is
   * null.
   */
  private ListOfAvailableCountriesResponse selectCountry;
  private List<ListOfAvailableCountriesResponse> realShowItemList = new ArrayList<>();
  /**
   * The adapter is handed this list object, so every refresh updates it in place with clear and
   * addAll rather than assigning a new list.
   */
  private List<SectionItem<ListOfAvailableCountriesResponse>> dateList = new ArrayList<>();
  private ItemAdapter mAdapter;
  /**
   * Defaults to the empty string so the equals checks below never run on null when the intent
   * carries no "type" extra.
   */
  private String selectType = "";

  @Override
  public View initView(LayoutInflater inflater) {
    view = inflater.inflate(R.layout.select_country_phone_fragment_layout, null);
    ViewUtils.inject(this, view);
    if (getTopActivity().getIntent().hasExtra("type")) {
      selectType = getTopActivity().getIntent().getStringExtra("type");
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getTopActivity()));
    AZTitleDecoration mDecoration = new AZTitleDecoration(new
        AZTitleDecoration.TitleCallback(getTopActivity()));
    mRecyclerView.addItemDecoration(mDecoration);
    // initData runs before initTitle, so title is still null here; the row click listener only
    // reads it later, on a user tap. mAdapter is created in initData before initTextWatch attaches
    // the search listener.
    initData();
    initTitle();
    initTextWatch();
    return view;
  }

  /**
   * Returns null for null input; otherwise each entry gets the uppercased first character of its
   * country name's pinyin, e.g. a pinyin string starting with "z" gives "Z", while one starting
   * with a digit falls under "#".
   */
  private List<SectionItem<ListOfAvailableCountriesResponse>> fillData(List<ListOfAvailableCountriesResponse>
                                                                           list) {
    if (list == null) {
      return null;
    }
    List<SectionItem<ListOfAvailableCountriesResponse>> arrayList = new ArrayList<>();
    for (ListOfAvailableCountriesResponse clazz : list) {
      SectionItem<ListOfAvailableCountriesResponse> item = new SectionItem<>();
      item.setValue(clazz);
      String tag = (PinyinUtils.getPinyin(clazz.getCountryName()))
          .substring(0, 1).toUpperCase();
      if (tag.matches("[A-Z]")) {
        item.setSortLetters(tag.toUpperCase());
      } else {
        item.setSortLetters("#");
      }
      arrayList.add(item);
    }
    return arrayList;
  }

  private void initData() {
    // Phone mode reads the phone cache; otherwise it parses the JSON that a successful request
    // stored in SharedPrefs under this key.
    if (selectType.equals("phone_select")) {
      list =  ListCacheUtils.getPhoneList();
    } else {
      list = ListOfAvailableCountriesResponse.getclazz2(SharedPrefs.getString("ListOfAvailableCountriesResponse", ""));
    }
    if (list != null && list.size() > 0) {
      realShowItemList.clear();
      realShowItemList.addAll(list);
      dateList.addAll(fillData(realShowItemList));
      Collections.sort(dateList, new SectionComparator());
    } else {
      // An empty list replaces null so later isEmpty checks in showRealShowList are safe while the
      // request is pending.
      list = new ArrayList<>();
      ListOfAvailableCountriesRequest();
    }

    // The adapter is created even when dateList is still empty; the request callback fills
    // dateList and calls notifyDataSetChanged.
    mAdapter = new ItemAdapter(dateList,selectType);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, ListOfAvailableCountriesResponse clazz, int position) {
        boolean isSelect =  clazz.isIsselect();
        // Only an unselected row changes state: it is flagged, every other row is unflagged so one
        // row stays selected, and confirm turns enabled and highlighted. Tapping the already
        // selected row only reassigns selectCountry.
        if (!isSelect){
          dateList.get(position).getValue().setIsselect(true);
          for (int i = 0;i<dateList.size();i++){
            if (i != position){
              dateList.get(i).getValue().setIsselect(false);
            }
          }
          mAdapter.notifyDataSetChanged();
          title.rightText.setEnabled(true);
          title.rightText.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.invite_code));
        }

        selectCountry = clazz;
      }
    });
  }



  @OnClick(R.id.ib_title_left)
  @Override
  public void onClick(View v) {
    if (ClickUtils.isFastDoubleClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
    }

  }

  private void ListOfAvailableCountriesRequest() {
    // With no network it shows a toast, dismisses any loading dialog and sends nothing.
    if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
      ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
      LoadingDialog.dismiss();
      return;
    }
    ListOfAvailableCountriesRequest get = new ListOfAvailableCountriesRequest();
    HttpRequestSender.send(get, new RequestCallBack<String>() {
      @Override
      public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDialog.dismiss();
        ResponseParser respone = ResponseParser.parse(responseInfo.result);
        if (respone == null) {
          return;
        }
        String errorMsg = null;
        if (respone.getTip() != null) {
          // The tip has the form "flag|message"; split takes a regex, so the pipe is escaped to
          // match literally. For "1|Server busy", arr is ["1", "Server busy"] and "Server busy" is
          // toasted.
          String[] arr = respone.getTip().split("\\" + "|");
          if (arr.length > 1 && "1".equals(arr[0])) {
            errorMsg = arr[1];
            ToastUtils.showMessage(getTopActivity(), errorMsg+"");
          }
        }
        // Code 1000 is the only code for which the data is used; the raw JSON is cached so the
        // next initData can skip the request.
        if (respone.getCode() == 1000) {
          List<ListOfAvailableCountriesResponse> list = ListOfAvailableCountriesResponse.getclazz2(respone.getData());
          if (list != null && list.size() > 0) {
            SharedPrefs.putString("ListOfAvailableCountriesResponse", respone.getData());
            if (selectType.equals("phone_select")) {
              SelectCountryOrPhoneFragment.this.list.clear();
              // Phone mode replaces the full list with the one ListCacheUtils builds from the
              // parsed entries; country mode copies the parsed entries in.
              SelectCountryOrPhoneFragment.this.list = ListCacheUtils.buildPhoneList(list);
            } else {
              SelectCountryOrPhoneFragment.this.list.clear();
              SelectCountryOrPhoneFragment.this.list.addAll(list);
            }
            realShowItemList.clear();
            realShowItemList.addAll(SelectCountryOrPhoneFragment.this.list);
            dateList.addAll(fillData(realShowItemList));
            Collections.sort(dateList, new SectionComparator());
            mAdapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void onFailure(HttpException error, String msg) {
        LoadingDialog.dismiss();
      }
    });
  }


  private void initTitle() {
    title = new TitleBarHolder(view);
    title.leftButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pops the top fragment in content_frame; if there was none to pop, the activity itself is
        // finished.
        if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(),
            R.id.content_frame)) {
          getTopActivity().finish();
        }
      }
    });
    title.leftButton.setImageResource(R.drawable.back);
    title.leftButton.setVisibility(View.VISIBLE);
    title.titleText.setText(R.string.login);
    title.rightText.setText(R.string.finsh_OK_Offer);
    title.rightText.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.article_list_gray));
    title.rightText.setVisibility(View.VISIBLE);
    // Confirm starts disabled and grey until a row is tapped.
    title.rightText.setEnabled(false);
    title.rightText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //确定
        if (selectCountry != null){
          Intent intent = new Intent();
          // putExtra accepts this object only because its type is Serializable or Parcelable; the
          // caller receives it with result code 13.
          intent.putExtra("SelectCountry",selectCountry);
          getTopActivity().setResult(13,intent);
          getTopActivity().finish();
        }
      }
    });
  }


  private void initTextWatch() {
    SpannableString ss = new SpannableString(getString(R.string.please_search_country));//定义hint的值
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是sp
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Wrapping in SpannedString keeps the 14sp size span on the hint.
    et_search_country.setHint(new SpannedString(ss));
    et_search_country.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        // Every edit re-filters the whole list with the current text.
        showRealShowList(s.toString());
      }
    });
  }

  private void showRealShowList(String s) {
    // Nothing has been loaded yet, so there is nothing to filter.
    if (list.isEmpty()) {
      return;
    }
    realShowItemList.clear();
    // A blank or spaces-only query restores every entry; matching itself uses the untrimmed query.
    if (s.trim().equals("")) {
      realShowItemList.addAll(list);
    } else {
      for (ListOfAvailableCountriesResponse item : list) {
        String name = item.toString();
        // Phone modes append the region code, so for an entry whose code is 86 the searched text
        // ends in "(86)" and typing "86" matches it.
        if (selectType.equals("phone_select") || selectType.equals("phone_select_all")){
          name +="(" +item.getMobileRegionCode()+")";
        }
        if (name == null) {
          continue;
        }
        // Case-insensitive substring match: "chi" matches an entry whose string form is "China".
        if (name.toLowerCase().contains(s.toLowerCase())) {
          realShowItemList.add(item);
        }
      }
    }
    if (mAdapter != null) {
      // dateList is rebuilt from the filtered entries and re-sorted so the section grouping stays
      // in letter order.
      dateList.clear();
      dateList.addAll(fillData(realShowItemList));
      Collections.sort(dateList, new SectionComparator());
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

  }


  @Override
  public void onResume() {
    super.onResume();

  }


  @Override
  public void onDestroy() {
    super.onDestroy();

  }
}
