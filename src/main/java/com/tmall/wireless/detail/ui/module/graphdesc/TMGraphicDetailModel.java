/*
 * Drives the graphic description screen. init attaches a TMGraphicDetailAdapter to the ListView
 * and pushes any title and pictures already received, and while the adapter has not had setItems
 * it starts LoadTask. LoadTask fetches the description layout for itemId in the background and
 * parses its content array into QualificationItem entries. It puts the headPics images in front
 * and hands the list to the adapter, or finishes the activity when nothing can be shown. Title,
 * recommendations and pictures may arrive before or after init, since the setters store the value
 * and forward it only once the adapter exists.
 */
package com.tmall.wireless.detail.ui.module.graphdesc;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.executor.task.TMAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.MtopApiResponse;
import unnamed.ResourceIds;
import unnamed.ErrorReporter;
import unnamed.TrackingUtils;
import unnamed.WirelessDescRequest;
import unnamed.WirelessDescResponse;

public class TMGraphicDetailModel extends TMBaseDetailModel implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Sent with itemId when the full detail should be opened instead: on a tap on the detail
	 * label, and when a successful response yields no entries.
	 */
	public final static int MESSAGE_GOTO_PC_DETAIL = 101;
	private ListView listView;
	public TMGraphicDetailAdapter adapter;
	private String title;
	private ArrayList<TMNewRecommendItem> recommends;
	private ArrayList<QualificationItem> pictures;

	public Long itemId;
	public String[] headPics;
	public TMDetailBaseFragment.Callback mLoadingListener;
	/**
	 * One description entry: an "image" entry uses url and a "text" entry uses text.
	 */
	public static class QualificationItem {
		public String type;
		public String url;
		public String text;
		public boolean hasActions;

		public QualificationItem() {
		}

		/**
		 * org.json's optString returns an empty string for missing keys; hasActions records only
		 * whether an "actions" key exists, not its value.
		 */
		public QualificationItem(JSONObject data) {
			if (data == null)
				return;
			text = data.optString("text");
			type = data.optString("type");
			url = data.optString("url");
			hasActions = data.has("actions");
		}

		/**
		 * Never returns null. Keeps only image or text entries without actions. A slot that is not
		 * a JSON object leaves type null, so it fails both equalsIgnoreCase checks and is dropped.
		 */
		public static ArrayList<QualificationItem> parseList(JSONArray array) {
			ArrayList<QualificationItem> list = new ArrayList<QualificationItem>();
			if (null == array || array.length() <= 0) {
				return list;
			}
			for (int i = 0; i < array.length(); i++) {
				QualificationItem item = new QualificationItem(array.optJSONObject(i));
				if (("image".equalsIgnoreCase(item.type) || "text".equalsIgnoreCase(item.type))&&!item.hasActions) {
					list.add(item);
				}
			}
			return list;
		}
	}

	public TMGraphicDetailModel(TMDetailBaseActivity act) {
		super(act);
		mActivity = act;
	}

	/**
	 * The adapter is built with the recommendations stored so far. Title and pictures are pushed
	 * before setAdapter, so the first layout already includes them.
	 */
	public void init(View rootView, long _itemId, String[] _pics, TMItemDetailsModel detailModel) {
		itemId = _itemId;
		this.headPics = _pics;
		listView = (ListView) rootView.findViewById(ResourceIds.Id.graphic_detail_list);
		adapter = new TMGraphicDetailAdapter(activity, recommends, detailModel);
		adapter.setTitle(title);
		if (null != pictures && pictures.size() > 0) {
			adapter.setQualifications(pictures);
		}
		// 只在android4.3以下加header，android4.3以上不加
		View nullHeader = null;
		// The header count check keeps a repeated init from adding another empty header;
		// onItemClick subtracts the header count from tapped positions.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && listView.getHeaderViewsCount() == 0) {
			nullHeader = new View(activity);
			listView.addHeaderView(nullHeader);
		}
		listView.setAdapter(adapter);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && nullHeader != null && listView.getHeaderViewsCount() > 0) {
			listView.removeHeaderView(nullHeader);
		}

		// isFirst stays true until the adapter receives setItems, so the description is requested
		// only while none has been delivered.
		if (adapter != null && adapter.isFirst) {
			new LoadTask().execute();
		}
        initEvent();
        // LoadTime runs until handleResult has put entries on screen; the paths that finish the
        // activity never end it.
        TrackingUtils.markImageDescStart("LoadTime");
	}

	private void initEvent() {
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(mlistScrollListener);
	}

	public void setLoadingListener(TMDetailBaseFragment.Callback loading) {
		this.mLoadingListener = loading;
	}

	/**
	 * The list is stored even when null or empty so a later init can use it, but only a non-empty
	 * list reaches an existing adapter.
	 */
	public void setRecommendList(ArrayList<TMNewRecommendItem> list) {
		if ((recommends = list) != null && list.size() > 0 && adapter != null) {
			adapter.setRecommend(list);
		}
	}

	public void setPictureList(ArrayList<QualificationItem> list) {
		if ((pictures = list) != null && list.size() > 0 && adapter != null) {
			adapter.setQualifications(list);
		}
	}

	public void setTitle(String title) {
		this.title = title;
		if (!TextUtils.isEmpty(title) && adapter != null) {
			adapter.setTitle(title);
		}
	}

	/**
	 * Adds item_id and, when the statistics data carries one, the rn parameter before tracking.
	 */
	public void commitCtrlEvent(String controlName, HashMap<String, Object> args) {
		if (args == null)
			args = new HashMap<String, Object>();
		args.put("item_id", itemId);
		if( (getStaDataV2()!=null) && (null!=getStaDataV2().otherParamList) && (null!=getStaDataV2().otherParamList.get("rn"))){
			args.put("rn",getStaDataV2().otherParamList.get("rn"));
		}

		TrackingUtils.trackControlWithModel(controlName, mActivity.getModel(), args);
	}

	public TMDetailBaseActivity mActivity;
	
	/**
	 * lastBottomVisiableItem holds the index of the last visible row from the previous callback.
	 * Example: with 10 rows, first 6 and 4 visible gives a bottom of 9, and the event fires only
	 * when the previous bottom was lower than 9, so resting at the end does not repeat it.
	 */
	AbsListView.OnScrollListener mlistScrollListener = new AbsListView.OnScrollListener() {
       int lastBottomVisiableItem = 0;
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (firstVisibleItem + visibleItemCount == adapter.getCount()) {
                if (lastBottomVisiableItem < firstVisibleItem + visibleItemCount - 1) {
                    ((TMItemDetailsModel) mActivity.getModel()).commitCtrlEvent("Button-BottomSearchKeyword-Show", null);
                }
            }
            lastBottomVisiableItem = firstVisibleItem + visibleItemCount - 1;
        }
    };
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the graphic_detail_label view is handled: it hides the list and asks for the full
	 * detail of itemId.
	 */
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == ResourceIds.Id.graphic_detail_label) {
			listView.setVisibility(View.GONE);
			TrackingUtils.trackControlWithModel("ToCompleteWapDetail", mActivity.getModel(), null);
			sendMessage(MESSAGE_GOTO_PC_DETAIL, itemId);
		}
	}

	/**
	 * Maps the tapped row to an entry index and, for image entries, opens the gallery at that
	 * image.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ArrayList<QualificationItem> list = adapter.getitems();
		// Removes the title row and the headers. Example: with a title and one header, position 3
		// gives 3 - 1 - 1 = entry 1.
		int pos = adapter.hasTitle ? position - 1 : position;
		pos = pos - listView.getHeaderViewsCount();
		if (pos < 0 ||list.size() <= pos)
			return;

		if ("image".equalsIgnoreCase(list.get(pos).type)) {
			ArrayList<String> picList = new ArrayList<String>();
			int finalPos = -1;
			// Collects all image URLs in order and counts the images up to the tapped entry, so
			// finalPos is its index in the gallery. Example: types text, image, text, image with
			// pos 3 give two URLs and finalPos 1.
			for (int i = 0; i < list.size(); i++) {
				if ("image".equalsIgnoreCase(list.get(i).type)) {
					if(i<=pos) {
						++finalPos;
					}
					picList.add(list.get(i).url);
				}
			}
			pos = finalPos;
			String[] pics = new String[picList.size()];
			for (int i = 0; i < picList.size(); i++) {
				pics[i] = picList.get(i);
			}
			TrackingUtils.trackControlWithModel("Button-WirelessDesc-SingleClickOpenPic", mActivity.getModel(), null);
			TMGalleryActivity.start(activity, pics, pos, false, false);
		}
	}

	class LoadTask extends TMAsyncTask<Void, Void, WirelessDescResponse> {
		private LoadTask() {
		}

		@Override
		protected WirelessDescResponse doInBackground(Void... params) {
			return requestItems(params);
		}

		@Override
		protected void onPostExecute(WirelessDescResponse result) {
			handleResult(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingListener != null) {
				mLoadingListener.onShow();
			}
		}

		/**
		 * Runs on the background thread and requests content and layout version 0 for itemId.
		 */
		protected WirelessDescResponse requestItems(Void... params) {
			TrackingUtils.markImageDescStart("RequestTime");
			WirelessDescRequest req = new WirelessDescRequest();
			req.contentVersion = 0;
			req.layoutVersion = 0;
			req.itemId = String.valueOf(itemId);
			return req.buildRequest();
		}

		/**
		 * Runs on the main thread. It returns early when the activity is already destroyed, so no
		 * views are touched after that, and hides the loading indicator before using the result.
		 */
		protected void handleResult(WirelessDescResponse result) {

			TrackingUtils.markImageDescEnd("RequestTime");
			super.onPostExecute(result);

			if (activity.isDestroy())
				return;
			if (mLoadingListener != null) {
				mLoadingListener.onHide();
			}

			// Success needs a non-null response, its success flag and a "content" array in the
			// layout; anything else takes the error path below.
			if (null != result && ((MtopApiResponse) result).success && result.layout != null && result.layout.optJSONArray("content") != null) {

				JSONArray array =result.layout.optJSONArray("content");
				
				ArrayList<QualificationItem> list = QualificationItem.parseList(array);

			// Each head picture becomes an image entry placed before the parsed content, so the
			// gallery and list start with them.
			if (headPics != null) {
				ArrayList<QualificationItem> list_head = new ArrayList<QualificationItem>();
				for (String string : headPics) {
					QualificationItem content = new QualificationItem();
					content.url = string;
					content.type = "image";
					content.hasActions = false;
					list_head.add(content);
				}
				list.addAll(0, list_head);
			}
		
				// parseList never returns null, so only an empty list reaches this branch, which
				// asks for the full detail and finishes the activity.
				if (null == list || list.size() == 0 ) {
					sendMessage(MESSAGE_GOTO_PC_DETAIL, itemId);
					activity.finish();				
				}else{
				adapter.setItems(list);
				}
			} else {
				// On failure the head pictures are still shown if there are any, and the failure
				// is reported with the item id, error message and error code.
				ArrayList<QualificationItem> list = new ArrayList<QualificationItem>();
				if (headPics != null) {
					ArrayList<QualificationItem> list_head = new ArrayList<QualificationItem>();
					for (String string : headPics) {
						QualificationItem content = new QualificationItem();
						content.url = string;
						content.type = "image";
						content.hasActions = false;
						list_head.add(content);
					}
					list.addAll(0, list_head);
				}
					
				String iid = itemId + "";
				String errorCode = result == null ? null : result.getErrorCode();
				String jsondata = ErrorReporter.buildErrorJson(iid, result==null? null : result.getErrorMsg(), errorCode);
				ErrorReporter.reportModuleError("tmallAndroid", "failureMonitor", "detail:jsondata= " + jsondata, "-71", "图文详情打不开");

				
				// Returning here also skips the timing report below.
				if(list.isEmpty()){
					activity.finish();	
					return;
				}else{
				adapter.setItems(list);
				}
			}

			// Reached only after entries were handed to the adapter, closing the LoadTime mark set
			// in init.
			TrackingUtils.markImageDescEnd("LoadTime");
			TrackingUtils.reportImageDescTimings();
			}
		
	}
}
