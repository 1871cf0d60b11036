/*
 * Shows a product's graphic description as a list and plays an optional audio clip above it. init
 * binds GraphicDetailAdapter to the ListView and, when the adapter needs content, starts DescTask
 * to request "tmall.mobileDesc" for the item off the UI thread. On completion the response's
 * "content" array becomes GraphicItem rows, with head pictures in front, and goes to the adapter;
 * an "audioPlayer" entry shows the header and prepares a MediaPlayer. Header clicks and player
 * callbacks share the playing and prepared flags. Tapping an image row opens the gallery at that
 * image's place among all images.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.detail.datatype.TMRecommendItem;
import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.detail.widget.PullDownRelativeLayout;
import com.tmall.wireless.util.TMStaUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiRequest;
import unnamed.ApiResponse;
import unnamed.AudioSupport;
import unnamed.GraphicDetailAdapter;
import unnamed.R;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;

public class TMGraphicDetailModel extends TMBaseDetailModel implements View.OnClickListener, AdapterView.OnItemClickListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Sent through sendMessage with itemId, from the label click or when the fetched content
	 * yields no visible rows.
	 */
	public static final int MESSAGE_GOTO_PC_DETAIL = 101;
	public static final int MESSAGE_GOTO_GALLERY = 102;

	private Long itemId;
	private ArrayList<TMRecommendItem> recommends;
	private String title;
	/**
	 * Picture URLs given to init; they become image rows placed before the fetched content.
	 */
	private String[] headPics;
	/**
	 * Stored by setPictureList so a list set before init reaches the adapter when it is built.
	 */
	private ArrayList<GraphicItem> pictures;
	private TMDetailBaseFragment.LoadingListener mLoadingListener;

	private ListView listView;
	private TMDetailBaseActivity mActivity;

	private GraphicDetailAdapter adapter;

	/**
	 * 列表为空时显示的View
	 */
	private View mask;
	private TextView maskTip;

	private ProgressDialog mLoadingDialog;
	private View header;
	private String audioLink;
	private ImageView audioPic, audioStep;
	/**
	 * prepared is set only by onPrepared and cleared on stop or error; header clicks do nothing
	 * while it is false.
	 */
	private boolean playing = false, prepared = false;
	private MediaPlayer player;
	private AnimationDrawable audioStepAnim;

	AbsListView.OnScrollListener mlistScrollListener = new AbsListView.OnScrollListener() {

		int lastVisibleIndex = 0;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Fires only when the last list row first becomes visible; lastVisibleIndex keeps
			// later scroll callbacks at the bottom from sending the same event again.
			if (firstVisibleItem + visibleItemCount == totalItemCount
					&& (lastVisibleIndex < firstVisibleItem + visibleItemCount - 1)) {
				((TMItemDetailsModel) (mActivity.getModel())).commitCtrlEvent(
						"Button-BottomSearchKeyword-Show", null);
			}
			// Example: first 8, visible 3, total 11 with lastVisibleIndex 9 sends the event (9 <
			// 10) and stores 10, so the next callback with the same values sends nothing.
			lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
		}
	};

	public void setmPullDownRelativeLayout(
			PullDownRelativeLayout mPullDownRelativeLayout) {
	}

	public TMGraphicDetailModel(TMDetailBaseActivity act) {
		super(act);
		mActivity = act;
	}

	/**
	 * Must run before autoScroll2Top or DescTask, which use listView and header. The pictures
	 * argument fills headPics, not the pictures field; recommends, title and pictures stored by
	 * earlier setter calls are applied to the new adapter here.
	 */
	public void init(View view, long itemId, String[] pictures,
			TMItemDetailsModel model, View cloudeView) {
		this.itemId = itemId;
		this.headPics = pictures;

		/* init mask */
		mask = LayoutInflater.from(activity).inflate(
				R.layout.tm_view_common_mask, null);
		mask.setVisibility(View.VISIBLE);
		maskTip = (TextView) mask.findViewById(R.id.common_mask_tips);

		listView = (ListView) view.findViewById(R.id.graphic_detail_list);
		listView.setEmptyView(mask);

		adapter = new GraphicDetailAdapter(activity, recommends, model);
		adapter.setTitle(title);

		if (this.pictures != null && this.pictures.size() > 0) {
			adapter.setPictureList(this.pictures);
		}
		View nullHeader = null;
		header = LayoutInflater.from(activity).inflate(
				R.layout.tm_view_detail_audio, null);
		audioPic = (ImageView) header.findViewById(R.id.detail_audio_play);
		audioStep = (ImageView) header.findViewById(R.id.detail_audio_step);
		audioStep.setImageResource(R.drawable.audio_play_anim);
		// Hidden until DescTask finds a playable audio URL.
		header.setVisibility(View.GONE);
		// before API 18 header views can only be added before setAdapter
		if (Build.VERSION.SDK_INT < 18) {
			if (listView.getHeaderViewsCount() == 0) {
				nullHeader = new View(activity);
				listView.addHeaderView(nullHeader);
			}
		}
		listView.setAdapter(adapter);
		// The placeholder is removed only when it was created above and a header is
		// present.
		if (Build.VERSION.SDK_INT < 18) {
			if (null != nullHeader && listView.getHeaderViewsCount() > 0) {
				listView.removeHeaderView(nullHeader);
			}
		}
		if (null != cloudeView) {
			// cloudeView is added only when the list has no footer yet, so repeated init calls do
			// not stack footers.
			if (listView.getFooterViewsCount() == 0) {
				listView.addFooterView(cloudeView);
			}
		}

		if (null != adapter && adapter.needsContent()) {
			new DescTask().execute();
		}

		initEvent();

		DetailPerformanceTrack.trackEnd(
				DetailPerformanceTrack.Page.DETAIL_DESC, "LoadTime", "1");
	}

	private void initEvent() {
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(mlistScrollListener);
		// MediaPlayer.stop leaves the player in the Stopped state, which needs a new prepare
		// before start; hence prepared is cleared and preparePlayer runs, and clicks are ignored
		// until onPrepared fires again.
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (prepared) {
					if (playing) {
						player.stop();
						prepared = false;
						preparePlayer();
						audioPic.setImageResource(R.drawable.tm_detail_audio_play);
						audioStep
								.setImageResource(R.drawable.tm_detail_audio_step3);
						if (null != audioStepAnim) {
							audioStepAnim.stop();
						}
						audioStepAnim = null;
					} else {
						audioPic.setImageResource(R.drawable.tm_detail_audio_pause);
						player.start();
						audioStep
								.setImageResource(R.drawable.audio_play_anim);
						Drawable draw = audioStep.getDrawable();
						// The animation is started only when the resource yields an
						// AnimationDrawable.
						if (null != draw && draw instanceof AnimationDrawable) {
							audioStepAnim = (AnimationDrawable) draw;
							audioStepAnim.start();
						}
					}
					// Toggled only when the click found the player prepared.
					playing = !playing;
				}
			}
		});
	}

	public void setLoadingListener(TMDetailBaseFragment.LoadingListener mLoadingListener) {
		this.mLoadingListener = mLoadingListener;
	}

	public void autoScroll2Top() {
		listView.setSelection(0);
	}

	public void setRecommendList(ArrayList<TMRecommendItem> list) {
		recommends = list;		
		// A null or empty list is stored but not pushed, so an existing adapter keeps its earlier
		// recommendations.
		if (recommends != null && recommends.size() > 0 && adapter != null) {
			adapter.setRecommendList(list);
		}
	}

	public void setPictureList(ArrayList<GraphicItem> list) {
		pictures = list;
		if (pictures != null && pictures.size() > 0 && adapter != null) {
			adapter.setPictureList(list);
		}
	}

	public void setTitle(String title) {
		this.title = title;
		// An empty title is stored but not applied to the adapter.
		if (!TextUtils.isEmpty(title)) {
			if (adapter != null) {
				adapter.setTitle(title);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Stopping and releasing frees the native player resources when the model is destroyed.
		// Only a prepared player can be stopped; release alone ends one still preparing.
		if (player != null) {
			if (prepared) {
				player.stop();
			}
			player.release();
		}
		super.onDestroy();
	}

	/**
	 * Preparation runs asynchronously so the UI thread never blocks; prepared becomes true only
	 * through the OnPreparedListener.
	 */
	private void preparePlayer() {
		try {
			player.prepareAsync();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Only the graphic_detail_label view is handled: it hides the list, logs an event and asks
		// for the full detail page.
		switch (id) {
		case R.id.graphic_detail_label:
			listView.setVisibility(View.GONE);
			TMStaUtil.commitCtrlEvent("ToCompleteWapDetail", null);
			sendMessage(MESSAGE_GOTO_PC_DETAIL, itemId);
			break;
		default:
			break;
		}

	}

	/**
	 * Adds item_id and, when the stat data carries one, rn to args; a caller's map is modified in
	 * place, and a null map is replaced by a new one.
	 */
	public void commitCtrlEvent(String controlName, HashMap<String, Object> args) {
		if (args == null) {
			args = new HashMap<String, Object>();
		}
		args.put("item_id", itemId);
		if (null != getStaDataV2() && null != getStaDataV2().getOtherParamList()
				&& null != getStaDataV2().getOtherParamList().get("rn")) {
			args.put("rn", getStaDataV2().getOtherParamList().get("rn"));
		}
		TMStaUtil.commitCtrlEvent(controlName, args);
	}

	public static class GraphicItem {

		public String text;
		public String type;
		public String url;
		public boolean hasActions;

		public GraphicItem() {
		}

		/**
		 * A null json leaves every field at its default; optString gives an empty string for a
		 * missing key, and any "actions" key, whatever its value, sets hasActions.
		 */
		public GraphicItem(JSONObject json) {
			if (json != null) {
				text = json.optString("text");
				type = json.optString("type");
				url = json.optString("url");
				if (json.has("actions")) {
					hasActions = true;
				} else {
					hasActions = false;
				}
			}
		}

		/**
		 * Keeps, in input order, entries typed image or text (any case) that have no actions, and
		 * never returns null. Example: [image, text with actions, audioPlayer] gives one item. A
		 * non-object entry yields an item with a null type and is dropped.
		 */
		public static ArrayList<GraphicItem> parseVisibleItems(JSONArray jsonArray) {
			ArrayList<GraphicItem> visibleItems = new ArrayList<GraphicItem>();
			if (jsonArray != null && jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					GraphicItem item = new GraphicItem(jsonArray.optJSONObject(i));
					if ("image".equalsIgnoreCase(item.type) || "text".equalsIgnoreCase(item.type)) {
						if (!item.hasActions) {
							visibleItems.add(item);
						}
					}
				}
			}

			return visibleItems;
		}
		
		/**
		 * Returns the url of the first "audioPlayer" entry, or null when there is none; that url
		 * can be empty if the entry lacks it.
		 */
		public static String findAudioUrl(JSONArray jsonArray) {
			if(jsonArray != null && jsonArray.length() > 0) {
				for(int i=0;i<jsonArray.length();i++) {
					GraphicItem item = new GraphicItem(jsonArray.optJSONObject(i));
					if("audioPlayer".equalsIgnoreCase(item.type)) {
						return item.url;
					}
				}
			}
			return null;
		}
	}

	class DescTask extends AsyncTask<Void, Void, ApiResponse> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The mask shows this tip while the adapter has no rows.
			maskTip.setText(R.string.tm_str_empty_result_tip);
			if (mLoadingListener != null) {
				mLoadingListener.showLoading();
			}
		}

		@Override
		protected ApiResponse doInBackground(Void... params) {
			
			// Closed in onPostExecute, so the span covers the request and its return to the UI
			// thread.
			DetailPerformanceTrack.trackBegin(DetailPerformanceTrack.Page.DETAIL_DESC,
					"RequestTime", "1");
			
			ApiRequest request = new ApiRequest();
			request.apiName = "tmall.mobileDesc";
			request.method = 0;
			request.apiVersion = 0;

			HashMap<String, Object> curParams = new HashMap<String, Object>();
			curParams.put("itemId", itemId + "");
			request.setParams(curParams);
			ApiResponse result = request.sendRequest();
			return result;

		}

		@Override
		protected void onPostExecute(ApiResponse result) {
			DetailPerformanceTrack.trackEnd(
					DetailPerformanceTrack.Page.DETAIL_DESC, "RequestTime", "1");
			super.onPostExecute(result);

			// A destroyed activity skips all view work, including hiding the loading indicator.
			if (activity.isDestroy()) {
				return;
			}
			if (mLoadingListener != null) {
				mLoadingListener.hideLoading();
			}

			if (result != null && result.isSuccess() && result.getData() != null
					&& result.getData().optJSONArray("content") != null) {
				JSONArray content = result.getData().optJSONArray("content");

				ArrayList<GraphicItem> visibleItems = GraphicItem.parseVisibleItems(content);

				if (headPics != null) {
					ArrayList<GraphicItem> headItems = new ArrayList<GraphicItem>();
					for (String head : headPics) {
						GraphicItem headItem = new GraphicItem();
						headItem.url = head;
						headItem.type = "image";
						headItem.hasActions = false;
						headItems.add(headItem);
					}
					// Example: headPics [a, b] and visible content [t1] give [a, b, t1].
					visibleItems.addAll(0, headItems);
				}
				
				audioLink = GraphicItem.findAudioUrl(content);
				// The header is shown only for a non-empty URL while AudioSupport is not disabled.
				if(!TextUtils.isEmpty(audioLink) && !AudioSupport.isDisabled()) {
					header.setVisibility(View.VISIBLE);
					if(listView.getHeaderViewsCount() == 0) {
						// The catch keeps a refused header add from ending the rest of this
						// callback, so content still reaches the adapter.
						try{
							listView.addHeaderView(header);
						}catch(Throwable e) {
							e.printStackTrace();
						}
					}
					player = new MediaPlayer();
					// On completion prepared stays true, and MediaPlayer can start again from the
					// completed state, so the next click replays without preparing.
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							audioPic.setImageResource(R.drawable.tm_detail_audio_play);
							audioStep
									.setImageResource(R.drawable.tm_detail_audio_step3);
							audioStepAnim = null;
							playing = false;
						}
					});
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							prepared = true;
						}
					});
					// Returning true marks the error handled, so MediaPlayer does not also call
					// the completion listener; hiding the header removes the play control.
					player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						public boolean onError(MediaPlayer mp, int what, int extra) {
							prepared = false;
							header.setVisibility(View.GONE);
							return true;
						}
					});
					try {
						player.setDataSource(audioLink);
						preparePlayer();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}else{
					if(listView.getHeaderViewsCount() > 0) {
						listView.removeHeaderView(header);
					}
					DetailPerformanceTrack.trackEnd(
							DetailPerformanceTrack.Page.DETAIL_DESC, "load", "1");
				}
				
				// The list can be empty only when there are no head pictures and no visible
				// content; the full detail page is then requested and this screen closed.
				if (visibleItems == null || visibleItems.size() == 0) {
					sendMessage(MESSAGE_GOTO_PC_DETAIL, itemId);
					activity.finish();
				} else {
					adapter.setContentList(visibleItems);
				}
			} else {
				// On a failed or empty response only the head pictures are shown; with none, the
				// activity finishes without requesting the full detail page.
				ArrayList<GraphicItem> allItems = new ArrayList<GraphicItem>();
				if (headPics != null) {
					ArrayList<GraphicItem> headItems = new ArrayList<GraphicItem>();
					for (String head : headPics) {
						GraphicItem headItem = new GraphicItem();
						headItem.url = head;
						headItem.type = "image";
						headItem.hasActions = false;
						headItems.add(headItem);
					}
					allItems.addAll(0, headItems);
				}

				if (allItems.isEmpty()) {
					activity.finish();
				} else {
					adapter.setContentList(allItems);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ArrayList<GraphicItem> items = adapter.getContentList();
		// Maps the list position to a content index by skipping the adapter's top row, if any, and
		// the list headers. Example: a top row and one audio header turn position 3 into index 1.
		int adtPos = (adapter.hasTopItem() ? position - 1 : position) - listView.getHeaderViewsCount();
		if (adtPos >= 0 && items.size() > adtPos) {
			GraphicItem item = items.get(adtPos);
			if ("image".equalsIgnoreCase(item.type)) {
				ArrayList<String> pics = new ArrayList<String>();
				// start counts images at or before the tapped row, less one, giving the tapped
				// image's index in pics. Example: items [image, text, image, image] with adtPos 2
				// give start 1 and three URLs.
				int start = -1;
				for (int i = 0; i < items.size(); i++) {
					if ("image".equalsIgnoreCase(items.get(i).type)) {
						if (i <= adtPos) {
							start++;
						}
						pics.add(items.get(i).url);
					}
				}

				String[] picArr = new String[pics.size()];
				for (int i = 0; i < pics.size(); i++) {
					picArr[i] = pics.get(i);
				}
				
				TMGalleryActivity.startWithPicUrls(activity, picArr, start, false, false);

			}
		}
	}

}
