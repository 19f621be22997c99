/*
 * Shows a paged list of notices. The first page loads when the view is created, pull-to-refresh
 * reloads from page one, and reaching the end of the LoadMoreListView asks for the next page.
 * getNews sends an HTTP GET with start, length and today's date, and its callback only posts a
 * success or failure Message. mHandler then applies that result to listNews, the adapter and the
 * refresh and load-more widgets, using isRefresh to decide which widgets to restore. Tapping a row
 * opens the detail screen for that notice.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.NewsBean;
import cn.ellafen.jjshipping.http.callback.JsonCallback;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.NewsInfoActivity;
import cn.ellafen.jjshipping.ui.adapter.NewsListAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.StatusBarUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

public class NewsFragment extends BaseFragment implements RecyclerRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {

	@BindView(R.id.listview_news) LoadMoreListView listviewNews;
	@BindView(R.id.refreshView_news) RecyclerRefreshLayout mRefreshLayout;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.rl_emptyviewcomm) RelativeLayout emptyView ;
	@BindView(R.id.ll_newsHeader) LinearLayout newsHeader;
	private ArrayList<NewsBean> listNews = new ArrayList<>();
	private NewsListAdapter adapterNews;
	private LoadingDialog loadingDialog;
	/**
	 * Counts the pages loaded after the first. onloadMore increments it, and a failed load-more
	 * decrements it again so the same page is requested next time.
	 */
	private int pCount = 0;
	private int pageStart = 1;
	/**
	 * Sent as the request's length parameter. initView and onRefresh set it to pageLength, and
	 * onloadMore sets it to the last position of the next page.
	 */
	private int pageEnd = 0;
	private int pageLength = 10;
	private static final int HANDLER_NEWS_SUCCESS = 10;
	private static final int HANDLER_NEWS_FAILD = 11;
	/**
	 * True for the initial load and for pull-to-refresh, false while a load-more request is
	 * pending. The handler reads it to decide which widgets to reset.
	 */
	private boolean isRefresh = true;
	
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only initView and onRefresh show the dialog, but it is cancelled on every result.
			loadingDialog.cancel();
			switch (msg.what) {
			case HANDLER_NEWS_SUCCESS:
				ArrayList<NewsBean> newsList = (ArrayList<NewsBean>) msg.obj;
				// This appends rather than replaces. onRefresh has already cleared listNews, so
				// after a refresh the list holds only this page.
				listNews.addAll(newsList);
				if(isRefresh){
					mRefreshLayout.setRefreshing(false);
					// Visibility is decided only on refresh, from this page alone. An empty first
					// page hides the list and shows the empty view.
					if(newsList.size() > 0){
						listviewNews.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
					}else{
						listviewNews.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					}
					
				}else{
					mRefreshLayout.setEnabled(true);
					// A page shorter than pageLength, for example 7 items against 10, is taken as
					// the last page, so load-more is switched off.
					if(newsList.size()<pageLength){
						listviewNews.setLoadNoMore();
					}else{
						listviewNews.setLoadCompleted();
					}
				}
				adapterNews.notifyDataSetChanged();
				
				break;
			case HANDLER_NEWS_FAILD:
				mRefreshLayout.setRefreshing(false);
				// A failed load-more rolls pCount back so the next attempt computes the same start
				// position.
				if(!isRefresh){
					mRefreshLayout.setEnabled(true);
					listviewNews.setLoadCompleted();
					pCount --;
				}
				ToastUtil.showShortToast(getString(R.string.web_request_faild));
				break;
			}
		};
	};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news, container, false);
		ButterKnife.bind(this, view);
		StatusBarUtils.setStatusBarPaddingTop(getActivity(), newsHeader);
		initTitle();
		initView();
		return view;
	}
	
	private void initTitle() {
		tvTitle.setText(R.string.main_bottom_navigation_news);
	}

	public void initView() {
		setViewClick();
		loadingDialog = new LoadingDialog(getActivity());
		adapterNews = new NewsListAdapter(getActivity(), listNews);
		listviewNews.setAdapter(adapterNews);
		loadingDialog.show();
		pageEnd = pageLength;
		getNews();
		
	}
	private void getNews(){
		Type type = new TypeToken<ArrayList<NewsBean>>() {}.getType();
		String curDateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
		OkHttpUtils.get().url(Api.GET_NOTICE)
		.addParams("start", String.valueOf(this.pageStart))
		.addParams("length", String.valueOf(this.pageEnd))
		.addParams("date",curDateStr)
		.tag(this) 
		.build()  
		.execute(new JsonCallback<ArrayList<NewsBean>>(type) {
		    // The callback never touches views itself. It hands the list to mHandler, or a failure
		    // when the list is null, and handleMessage updates the UI.
		    @Override  
		    public void onResponse(ArrayList<NewsBean> alist, int i) {  
		        if(alist != null){  
		        	LogUtils.e("xlee", "NewsBean.." + alist.toString());
		        	 Message msgHandler = new Message();
		        	 msgHandler.what = HANDLER_NEWS_SUCCESS;
		        	 msgHandler.obj = alist;
		        	 mHandler.sendMessage(msgHandler);
		        }else{
		        	
		        	mHandler.sendEmptyMessage(HANDLER_NEWS_FAILD);
		        }
		   }  
		    
		    @Override
		    public void onError(Call call, Exception e, int i) {
		    	super.onError(call, e, i);
		    	// Network and parse errors end the same way as a null response: the handler resets
		    	// the widgets and shows a toast.
		    	mHandler.sendEmptyMessage(HANDLER_NEWS_FAILD);
		    }
		});  
	}
	
	protected void setViewClick() {
		listviewNews.setOnLoadMoreListener(this);
		mRefreshLayout.setOnRefreshListener(this);
		listviewNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent inent = new Intent(getActivity(), NewsInfoActivity.class);
				// position indexes listNews, which backs the adapter, and the notice number is
				// passed under the key newNO.
				String newNo = listNews.get(position).getNOTICE_NO();
				inent.putExtra("newNO", newNo);
				startActivity(inent);
			}
		});
	}
	@OnClick(R.id.ib_right) void rightClick(View view){
		startActivity(MessageActivity.class);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	@Override
	public void onRefresh() {
		// Load-more is switched back on here, because a short page may have switched it off,
		// before paging restarts from the first page.
		listviewNews.setNoMore(false);
		listviewNews.setLoadCompleted();
		pageStart = 1;
		pageEnd = pageLength;
		pCount = 0;
		isRefresh = true;
		// The list is emptied and the adapter notified at once, so old rows disappear while the
		// dialog is showing.
		listNews.clear();
		adapterNews.notifyDataSetChanged();
		loadingDialog.show();
		getNews();
	}
	@Override
	public void onloadMore() {
		isRefresh = false;
		// Pull-to-refresh stays disabled until the handler answers, so a refresh cannot reset the
		// paging state while this request is pending.
		mRefreshLayout.setEnabled(false);
		pCount ++;
		// Example: the first load-more has pCount 1, so pageStart is 11 and pageEnd is 20. The
		// second gives 21 and 30.
		pageStart = pCount*pageLength + 1;
		pageEnd = pageStart + pageLength -1;
		getNews();
	}

}
