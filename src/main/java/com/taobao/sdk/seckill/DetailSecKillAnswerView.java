/*
 * Shows a quiz for a flash-sale purchase: a question image, a row of answer boxes, a four-column
 * grid of candidate characters and a bottom bar with a submit button. The constructor builds the
 * fixed skeleton. The first onLayout with a nonzero width sizes the cells and builds the boxes and
 * grid, if initData has already supplied data; after that, initData rebuilds them directly.
 * Tapping a grid cell fills the current empty box. Once every box is filled, submitOrder sends the
 * joined text to checkAnswer and, on code 2, to buy. Progress, toasts and the resubmit button are
 * driven through mHandler on the main looper, and subclasses supply image loading.
 */
package com.taobao.sdk.seckill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderBusiness;
import unnamed.SeckillBusiness;
import unnamed.SeckillMessageHandler;
import unnamed.StockBusiness;
import unnamed.StringUtils;

/**
 * 秒杀抢答区
 */
public  abstract class DetailSecKillAnswerView extends RelativeLayout {
	private final int ZERO = 0;
	/**
	 * Recomputed by every initAnswerView call from the image width and the box count.
	 */
	private int LEFT_MARGIN = 0;
	
	private final int SELECTED_COLOR = Color.rgb(221, 221, 221);//已点击颜色
	private final int SELECTED_TEXT_COLOR = Color.rgb(187, 187, 187);//已点击文字颜色
	public final int SELECT_TEXT_COLOR = Color.rgb(76, 81, 91);//可点击文字颜色
	public final int SELECT_COLOR = Color.rgb(244, 244, 244);//可点击颜色 
	public final int TB_BACKGROUP_COLOR = Color.rgb(228, 228, 228);
	
	private final String seckill_detail_stock_zero = "该宝贝已秒完!";
	private final String seckill_detail_stock_sku_zero = "该组合已秒完，请重新选择!";
	private final String server_busy="小二很忙，系统很累，请稍后重试!";
	private final String seckill_detail_stock_resubmit = "亲, 人多拥挤请立即秒杀!";
	
	public float density;
	public int answerHeight;
	public float textSize;
	private int answerWidth;
	/**
	 * Set true by showToast and reset to false once the toast is shown. While it is true, a code
	 * -6 result skips its own resubmit toast.
	 */
	public boolean once = false;
	private AliImageView imageView;
	private LinearLayout answerLayout;
	private GridView selectView;
	public View mProgressBar;
	public Button submitAnswer;
	private SeckillBusiness mSeckill;
	public SeckillMessageHandler mSeckillMessageHandler;
	private StockBusiness mRefreshStockBusiness;
	/**
	 * Makes onLayout build the sized parts only once. It also tells initData whether it can
	 * rebuild right away or must leave the build to onLayout.
	 */
	private boolean isInitedSelectView;
	
	private OrderBusiness detailSecKillOrderBusiness;
	/**
	 * Answer boxes in display order; their texts joined in this order form the submitted answer.
	 */
	public List<EditText> answer = new ArrayList<EditText>();
	
	/**
	 * View ids used for RelativeLayout rules, for findViewById in onLayout and for the id check in
	 * submitListener.
	 */
	private static final int LINEARLAYOUT_ID = 1;
	private static final int SUBMIT_ANSWER_LINEARLAYOUT_ID = 2;
	public GradientDrawable answerbording;//当前答案边框
	public GradientDrawable answerbord;//答案边框
	
	private SeckillQstBean mSeckillQstBean;
	/**
	 * Index into answer of the box that the next grid tap fills. It is highlighted with
	 * answerbording.
	 */
	public int currAnswerIndex = 0;
	private int mWidth;
	private Boolean canClick = false;
	/**
	 * 抢购锁,防止重复抢购
	 */
	public boolean buyLock = false;
	/**
	 * 消息类型
	 */
	private static final int SHOW_TOAST = 1;  
	private static final int CLOSE_MASK = 2;  
	private static final int SHOW_MASK = 3;  
	public static final int TO_PLAY = 4;  
	private static final int SHOW_SUBMIT = 5;
	/**
	 * Tapping an answer box clears it and makes it the current box, giving its character back to
	 * the grid.
	 */
	private OnClickListener anwerListener = new OnClickListener(){
		@Override
		public void onClick(View v) {
			if(v == null){
				return;
			}
			if(!(v instanceof EditText)){
				return;
			}
			// A filled box carries the AnswerTag set by compoundButtonChecked, with its index and
			// the grid cell that filled it. An empty box has no tag, so its position is looked up
			// in answer.
			AnswerTag sa = (v.getTag() instanceof AnswerTag) ? (AnswerTag)v.getTag() : new AnswerTag();
			if(sa.index == null){
				sa.index = answer.indexOf(v);
			}
			// Restores the plain border on the old current box, empties this box and drops its
			// tag. It then re-enables the grid cell and restores its colors so that character can
			// be picked again.
			if(sa.index != null && sa.index >= 0 && sa.index < answer.size() && currAnswerIndex < answer.size()){
		    	answer.get(currAnswerIndex).setBackgroundDrawable(answerbord);//取消原选中项
		    	((EditText)v).setText("");
		    	currAnswerIndex = sa.index;
		    	v.setTag(null);
		    	if(sa.view != null){
		    		sa.view.setBackgroundColor(SELECT_COLOR);
		    		sa.view.setEnabled(true);
		    		if(sa.view instanceof Button){
		    			Button b = (Button)sa.view;
		    			b.getPaint().setColor(SELECT_TEXT_COLOR);
		    		}
		    	}
			}
			((EditText)v).setBackgroundDrawable(answerbording);//设置当前选中项
		}
		
	};
	private OnClickListener submitListener = new OnClickListener(){
		@Override
		public void onClick(View v) {
			// Only the view carrying SUBMIT_ANSWER_LINEARLAYOUT_ID triggers a submit.
			if(v != null && v.getId() == SUBMIT_ANSWER_LINEARLAYOUT_ID){
				submitOrder();
			}
		}
		
	};
	
	public DetailSecKillAnswerView(Context context) {
		this(context, null);
	}

	public DetailSecKillAnswerView(final Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	/**
	 * Sizes here are provisional: textSize starts at 24dp and is replaced in onLayout once the
	 * real width is known.
	 */
	public DetailSecKillAnswerView(final Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			this.setBackgroundColor(Color.rgb(234, 234, 234));
			DisplayMetrics dm = new DisplayMetrics();
			dm = getResources().getDisplayMetrics();
			density = dm.density;
			textSize  = 24*density;
		    answerbording = new GradientDrawable();
		    answerbording.setColor(Color.WHITE);
		    // The stroke is at least one pixel wide and rounds density up, so density 1.5 gives a
		    // 2 px border.
		    answerbording.setStroke((int)Math.ceil(density), Color.rgb(251, 61, 8));
		    
		    answerbord = new GradientDrawable();
		    answerbord.setColor(Color.WHITE);
		    answerbord.setStroke((int)Math.ceil(density),Color.rgb(193, 193, 193));
		    
		 	// Builds only the parts that need no measured size; the answer boxes and grid wait for
		 	// onLayout.
		 	initView();
	}
	@Override 
	protected void onLayout(boolean changed, int l, int t, int r, int b) { 
		super.onLayout(changed, l, t, r, b); 
		if(!isInitedSelectView && getWidth() > 0 ){ 
			mWidth = getWidth();
			//答案宽高
			answerWidth = (int) Math.ceil((58*density));
			View submitAnswerLayout = findViewById(SUBMIT_ANSWER_LINEARLAYOUT_ID);
			// The vertical space left for the grid: the submit bar's top minus the image's bottom,
			// less 20dp for the answer row's top margin, 40dp for the container's bottom padding
			// and one box height. At density 2, a submit top of 1100 px and an image bottom of 480
			// px give 1100-480-40-80-116 = 384.
			float resultHeight = submitAnswerLayout.getTop()-imageView.getBottom()-20*density-40*density-answerWidth;
			// In the example, a width of 720 is greater than 384, so each of the four grid rows
			// gets ceil(384/4) = 96 px. Otherwise rows are as tall as a box.
			if (getWidth() > resultHeight){
				answerHeight = (int) Math.ceil(resultHeight / 4f);
			}else{
				answerHeight = answerWidth;
			}
			//计算字体大小
			textSize = Math.min(answerWidth, answerHeight)/2;
			// If initData has not run yet, only sizes are set here; a later initData builds the
			// parts because the flag below is already true.
			if(mSeckillQstBean != null){
				initAnswerImage(mSeckillQstBean.qst);
				initAnswerView(mSeckillQstBean.len);
				initSelectView(mSeckillQstBean.getTip());	
			}
			initProgressView();
			if(mProgressBar != null){
				RelativeLayout.LayoutParams pbLayoutParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				pbLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				mProgressBar.setLayoutParams(pbLayoutParams);
				mProgressBar.setVisibility(View.GONE);
			}
			addView(mProgressBar);
			// Set only after the build, so later layout passes skip this block.
			isInitedSelectView = true;
			this.invalidate();
		} 
	}

	
	private void initView(){
		// 40dp in pixels, rounded up; it is the base unit for the padding, the image size and the
		// answer row margin below.
		int dip40 = (int)Math.ceil(40f*density);
	    final LinearLayout linearLayout = new LinearLayout(getContext());
	    linearLayout.setId(LINEARLAYOUT_ID);
	    linearLayout.setOrientation(LinearLayout.VERTICAL);
	    linearLayout.setGravity(Gravity.CENTER);
	    
	    RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(
	    		ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
	    rlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	    linearLayout.setLayoutParams(rlLayoutParams);
	    linearLayout.setPadding(dip40, dip40, dip40, dip40);
	    addView(linearLayout);
	    
	    //图片
	    imageView = new AliImageView(getContext());
	    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	    imageView.setBackgroundDrawable(answerbord);
	    // The question image is fixed at 280dp by 80dp. Its measured width later spaces the answer
	    // boxes.
	    imageView.setLayoutParams(new LinearLayout.LayoutParams(dip40*7, dip40*2));
	    linearLayout.addView(imageView);
	    
	    //创建答案区
        answerLayout = new LinearLayout(getContext());
        answerLayout.setOrientation(LinearLayout.HORIZONTAL);
        answerLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lnLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 20dp gap under the image. onLayout subtracts the same 20dp when it computes the grid
        // height.
        lnLayoutParams.topMargin = dip40/2;
        answerLayout.setLayoutParams(lnLayoutParams);
        linearLayout.addView(answerLayout);
        
	    
        //立即秒杀按钮
        LinearLayout submitAnswerLayout = new LinearLayout(getContext());
        submitAnswerLayout.setId(SUBMIT_ANSWER_LINEARLAYOUT_ID);
	    submitAnswerLayout.setGravity(Gravity.CENTER);
	    submitAnswerLayout.setBackgroundColor(SELECT_COLOR);
	    // The submit bar is 50dp high and pinned to the bottom; the grid is placed directly above
	    // it.
	    RelativeLayout.LayoutParams subAnLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)Math.ceil(50f*density));
	    subAnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
	    submitAnswerLayout.setLayoutParams(subAnLayoutParams);
	    addView(submitAnswerLayout);
        initSubmitAnswerButton();
	    submitAnswerLayout.addView(submitAnswer);
	}
	
	/**
	 * 初使化答题数据
	 * 
	 * @param qstBean
	 */
	public void initData(SeckillQstBean qstBean) {
		// The bean is kept so onLayout can build from it if layout has not happened yet.
		mSeckillQstBean = qstBean;
		if(isInitedSelectView){
			initAnswerImage(qstBean.qst);
			// Old boxes are removed and currAnswerIndex goes back to 0, so the first new box
			// matches the highlighted border initAnswerView gives it.
			answerLayout.removeAllViews();
			answer.clear();
			currAnswerIndex = 0;
			initAnswerView(qstBean.len);
			initSelectView(qstBean.getTip());	
		}
	}

	public abstract void loadImageDrawable(String imageUrl, ImageView imageView);

	private void initAnswerImage(String imageUrl) {
		loadImageDrawable(imageUrl, imageView);
	}

	/**
	 * The GridView is created only once. Each call installs a new adapter over list, so later
	 * questions reuse the same grid.
	 */
	private void initSelectView(final List<String> list) {
		if(selectView == null){
			int padding = (int)Math.ceil(10f*density);
			selectView = new GridView(getContext());
			selectView.setNumColumns(4);
			selectView.setGravity(Gravity.CENTER);
			selectView.setVerticalSpacing(0);
			selectView.setHorizontalSpacing(0);
			selectView.setCacheColorHint(Color.TRANSPARENT);
			selectView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			selectView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			// The grid is four rows of answerHeight tall, sits above the submit bar and is
			// left-aligned with the top container.
			RelativeLayout.LayoutParams gdLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, answerHeight*4);
			gdLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, LINEARLAYOUT_ID);
			gdLayoutParams.addRule(RelativeLayout.ABOVE, SUBMIT_ANSWER_LINEARLAYOUT_ID);
			selectView.setLayoutParams(gdLayoutParams);
			addView(selectView);
		}
		BaseAdapter adapter = new BaseAdapter(){
			@SuppressWarnings("deprecation")
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				final int padding = (int)Math.ceil(10f*density);
				CompoundButton v ;
				RelativeLayout contentView;
				View top;
				View left;
				View right;
				View bottom;
				// Each cell is a RelativeLayout whose child 0 is the button and children 1 to 4
				// are the top, left, right and bottom border strips. The recycled branch reads
				// them back by these indexes, so the add order must stay the same.
				if(convertView == null){
					contentView = new RelativeLayout(getContext());
					AbsListView.LayoutParams param = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, answerHeight);
					contentView.setLayoutParams(param);
					convertView = contentView;
					
		    		// CompoundButton is abstract, so an empty anonymous subclass is created.
		    		v = new CompoundButton(getContext()){};
					RelativeLayout.LayoutParams cbLp = new RelativeLayout
							.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					cbLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					v.setLayoutParams(cbLp);
					v.setTextColor(Color.BLACK);
					v.setBackgroundColor(SELECT_COLOR);
					TextPaint tp = v.getPaint();
					tp.setTextSize(textSize);
		    		tp.setColor(SELECT_TEXT_COLOR);
		    		v.setGravity(Gravity.CENTER);
					v.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							CompoundButton cb = (CompoundButton)v;
							compoundButtonChecked(cb);
						}});
					contentView.addView(v);
					
					//四周边框
					RelativeLayout.LayoutParams topLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
							, (int)density);
					topLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
					top = new View(getContext());
					top.setLayoutParams(topLp);
					top.setBackgroundColor(TB_BACKGROUP_COLOR);
					contentView.addView(top);

					RelativeLayout.LayoutParams leftLp = new RelativeLayout.LayoutParams((int)density, ViewGroup.LayoutParams.MATCH_PARENT);
					leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
					left = new View(getContext());
					left.setLayoutParams(leftLp);
					left.setBackgroundColor(TB_BACKGROUP_COLOR);
					contentView.addView(left);
					
					RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams((int)density, ViewGroup.LayoutParams.MATCH_PARENT);
					rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					right = new View(getContext());
					right.setLayoutParams(rightLp);
					right.setBackgroundColor(TB_BACKGROUP_COLOR);
					contentView.addView(right);
					
					RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)density);
					bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					bottom = new View(getContext());
					bottom.setLayoutParams(bottomLp);
					bottom.setBackgroundColor(TB_BACKGROUP_COLOR);
					contentView.addView(bottom);
	    		}else{
	    			contentView =  (RelativeLayout)convertView;
	    			v = (CompoundButton)contentView.getChildAt(0);
	    			top = contentView.getChildAt(1);
					left = contentView.getChildAt(2);
	    			right = contentView.getChildAt(3);
	    			bottom = contentView.getChildAt(4);
	    		}
				
				//第一行隐藏上边
				if(position/4 == 0){
					top.setVisibility(View.GONE);
				}else{
					top.setVisibility(View.VISIBLE);
				}
				//第一列隐藏左边
				if(position%4 == 0){
					left.setVisibility(View.GONE);
				}else{
					left.setVisibility(View.VISIBLE);
				}
				//第四列隐藏右边
				if((position+1)%4 == 0){
					right.setVisibility(View.GONE);
				}else{
					right.setVisibility(View.VISIBLE);
				}
				//最后四项隐藏下边
				if((getCount()-position-1)/4 == 0){
					bottom.setVisibility(View.GONE);
				}else{
					bottom.setVisibility(View.VISIBLE);
				}
				v.setText(list.get(position));
				// The tag carries the character that compoundButtonChecked copies into the current
				// box.
				v.setTag(list.get(position));
				return convertView;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public Object getItem(int position) {
				return list.get(position);
			}
			
			@Override
			public int getCount() {
				return list == null ? 0 : list.size();
			}
		};
		selectView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	private void initAnswerView(int num){
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(answerWidth, answerWidth);
    	lp.gravity = Gravity.CENTER;
    	// Spreads num boxes over the image width with num+1 equal gaps. An image width of 560,
    	// boxes of 116 and num 4 give (560-464)/5 = 19 px.
    	LEFT_MARGIN = (imageView.getWidth()-answerWidth*num)/(num+1);
    	for(int i=0; i<num; i++){
    		lp.leftMargin=LEFT_MARGIN;
    		EditText v = new EditText(getContext());
    		// Not focusable, so taps reach anwerListener instead of opening a keyboard.
    		v.setFocusable(false);
    		v.setGravity(Gravity.CENTER);
    		v.setLayoutParams(lp);
            // The first box starts highlighted, matching currAnswerIndex 0.
            v.setBackgroundDrawable(i==0?answerbording:answerbord);
            v.setOnClickListener(anwerListener);
    		TextPaint tp = v.getPaint();
    		tp.setTextSize(textSize);
    		answerLayout.addView(v);
    		answer.add(v);
    	}

	}
	
	/**
	 * Fills the current box with a tapped grid cell's character, but only if that box is still
	 * empty.
	 */
	public void compoundButtonChecked(CompoundButton compoundButton){
		if((answer != null || canClick) && currAnswerIndex >= 0 && currAnswerIndex < answer.size()){
			EditText av = answer.get(currAnswerIndex);
			//处理答案
			if(av != null && av.getText() != null && StringUtils.isEmpty(av.getText().toString())){
	    		av.setText(compoundButton.getTag().toString());
	    		AnswerTag selectedAnswer = new AnswerTag();
	    		selectedAnswer.index = currAnswerIndex;
	    		selectedAnswer.view = compoundButton;
	    		av.setBackgroundDrawable(answerbord);
	    		
	    		// Greys out and disables the cell so the same character cannot be used twice. The
	    		// AnswerTag set on the box lets anwerListener undo this.
	    		compoundButton.setBackgroundColor(SELECTED_COLOR);
	    		TextPaint tp = compoundButton.getPaint();
	    		tp.setColor(SELECTED_TEXT_COLOR);
	    		compoundButton.setEnabled(false);
	    		av.setTag(selectedAnswer);
	    		// Scans from the first box for an empty one. If none is left, it returns
	    		// answer.size() and the current index stays put.
	    		int next = getNextAnswer(-1);//判断是不是还有未输入的项
	    		if(next < answer.size()){//还有未输入的
	    			currAnswerIndex = next;
	    			answer.get(currAnswerIndex).setBackgroundDrawable(answerbording);
	    		}
	    		// Called on every fill; submitOrder returns at once unless all boxes have text.
	    		submitOrder();
			}
		}
	}
	
	/**
	 * Returns the first empty box after index, or answer.size() if there is none. With boxes "A",
	 * "", "B", a call with -1 checks box 0, recurses, and returns 1.
	 */
	private int getNextAnswer(int index){
		index = index + 1;
		if(index >= 0 && index < answer.size()){
			EditText av = answer.get(index);
			//处理答案
			if(!(av.getText() != null && !StringUtils.isEmpty(av.getText().toString()))){
				return index;
			}else{
				return getNextAnswer(index);
			}
		}
		return index;
	}
	/**
	 * 提交订单 
	 */
	public void submitOrder(){
		if(answer == null){
			return;
		}
		//构造用户答案
		String as = "";
		for(EditText et : answer){
			if(et.getText() != null && !StringUtils.isEmpty(et.getText().toString())){
				as += et.getText().toString();
			}else{
				return;
			}
		}
		// buyLock blocks a second check while one is pending. It is cleared only by buy's
		// callback, the resubmit button and TO_PLAY.
		if(!buyLock){
			buyLock = true;
			showMask();
			// Final copy so the callback can pass the exact answer to buy.
			final String myAs = as;
			SeckillBusiness.getInstance().checkAnswer(as, (new SeckillMessageHandler() {
				
				@Override
				public void onResult(int code) {
					closeMask();
					switch(code){
					// Code 2 goes on to buy. Codes -2, -3 and -5 show their message. All of these,
					// and any other code, are then forwarded to mSeckillMessageHandler and hide
					// the submit button.
					case 2:{
						buy(myAs);
						break;
					}
					case -2:{
						showToast(seckill_detail_stock_zero);
						break;
					}
					case -3:{
						showToast(seckill_detail_stock_sku_zero);
						break;
					}
					case -5:{
						showToast(server_busy);
						break;
					}
					// Code -6 shows the resubmit prompt and the submit button, then returns
					// without forwarding the code or hiding the button.
					case -6:{
						if(! once ){
							showToast(seckill_detail_stock_resubmit);
						}
						mHandler .sendEmptyMessage(SHOW_SUBMIT);
						return;
					}
					default:
						break;
					}
					if(mSeckillMessageHandler != null){
						mSeckillMessageHandler.onResult(code);
					}
					if(submitAnswer != null){
						submitAnswer.setVisibility(View.GONE);
					}
				}
			}));
		}
	}

	/**
	 * Places the order with the checked answer. The callback hides the progress, releases buyLock
	 * and forwards every code; -5 also shows the busy message.
	 */
	public void buy(String answer) {
		SeckillBusiness.getInstance().buy(answer, (new SeckillMessageHandler() {
			
			@Override
			public void onResult(int code) {
				closeMask();
				buyLock = false;
				switch (code) {
				case -5:{
					showToast(server_busy);
					if(mSeckillMessageHandler != null){
						mSeckillMessageHandler.onResult(code);
					}
					break;
				}
				default:
					if(mSeckillMessageHandler != null){
						mSeckillMessageHandler.onResult(code);
					}
					break;
				}
				
			
			}
		}));
	}
	
	/**
	 * UI changes are posted to mHandler, so these methods can be called from any thread.
	 */
	private void showMask(){
    	Message message = new Message();  
        message.what = SHOW_MASK;  
        mHandler.sendMessage(message);
	}
	private void showToast(int stringid){
		String toastString = getResources().getString(stringid);
		showToast(toastString);
	}
	public Toast theToast = null;
	/**
	 * Marks a toast as pending before posting; the handler clears once after showing it.
	 */
	public void showToast(String toastString){
    	once = true;
    	Message message = new Message();  
        message.what = SHOW_TOAST;  
        message.obj = toastString;
        mHandler.sendMessage(message);
	}
    
    public  void closeMask(){
    	Message message = new Message();  
        message.what = CLOSE_MASK;  
        mHandler.sendMessage(message);
	}
	/**
	 * Handles the message types on the main looper; super.dispatchMessage runs first, then the
	 * switch on what.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
            case SHOW_TOAST:{
            	hideProgress();
            	// One Toast is reused and its text replaced, so repeated messages update a single
            	// toast.
            	if (theToast == null) {
                	theToast = Toast.makeText(getContext(), "", 30 * 100);
                	}
                	theToast.setText(String.valueOf(msg.obj));
                	theToast.show();
            	once = false;
            	break;
            }
            case CLOSE_MASK:{
            	hideProgress();
             	break;
            }
            case SHOW_MASK:{
            	showProgress();
            	break;
            }
            // Public message type, not posted anywhere in this class; it releases buyLock and
            // forwards code 4.
            case TO_PLAY:{
            	buyLock = false;
            	if(mSeckillMessageHandler != null){
    				mSeckillMessageHandler.onResult(4);
    			}
            	break;
            }
            // Shows the submit button. Its click releases buyLock, hides the button and calls
            // submitOrder again with the same filled boxes.
            case SHOW_SUBMIT:{
            	submitAnswer.setVisibility(View.VISIBLE);
            	submitAnswer.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						buyLock = false;
						submitAnswer.setVisibility(View.INVISIBLE);
						submitOrder();
					}
				});
            	break;
            }
            default:
                break;
            }
        }
    };
	
	//初始化progress
	public void initProgressView(){
		if(mProgressBar == null){
			mProgressBar = new ProgressBar(getContext());
		}
	}
	//初始化立即秒杀
	public void initSubmitAnswerButton(){
		if(submitAnswer == null){
			submitAnswer = new Button(getContext());
		    LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams((int)Math.ceil(116f*density),  LayoutParams.WRAP_CONTENT);
	    	subLp.topMargin = (int)Math.ceil(5f*density);
	    	subLp.bottomMargin = (int)Math.ceil(1f*density);
		    submitAnswer.setLayoutParams(subLp);
		    submitAnswer.setVisibility(View.GONE);
		    submitAnswer.setText("立即秒杀");
			submitAnswer.setTextColor(Color.BLACK);
			submitAnswer.setGravity(Gravity.CENTER);
			TextPaint tp = submitAnswer.getPaint();
			tp.setTextSize(20f*density);
			submitAnswer.setEllipsize(TextUtils.TruncateAt.END);
		}
	}
	
	public void showProgress(){
		if(mProgressBar != null){
			mProgressBar.setVisibility(View.VISIBLE);
		}
	}
	
	public void hideProgress(){
		if(mProgressBar != null){
			mProgressBar.setVisibility(View.GONE);
		}
	}
	
	
	public void setSeckillMessageHandler(SeckillMessageHandler mSeckillMessageHandler) {
		this.mSeckillMessageHandler = mSeckillMessageHandler;
	}

	
	/**
	 * Links a filled answer box to its position in answer and the grid cell whose character it
	 * holds.
	 */
	class AnswerTag{
		public View view;
		public Integer index;
	}
}
