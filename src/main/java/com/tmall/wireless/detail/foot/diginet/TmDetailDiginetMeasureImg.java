/*
 * Holds one foot photo's storage paths and the measurement results for it. saveImage writes raw
 * JPEG bytes, and saveBMp writes a Bitmap as an uncompressed 32-bit BMP, each into a timestamped
 * subfolder of mFolder. saveBMp records its path in mBmpFileNameAll; setBMp can set that path
 * directly instead. Either must run before getFootTipTopInfo or getFootHeelInfo, which decode that
 * file and pass it to TmDetailDgiMeasureDrv. The heel call also hands over mRefAOI and mSize,
 * which getSize, getImgInfo, bDataIsSame and getFootInfo read afterwards. setFootInfo refills both
 * arrays from JSON.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放和图片相关的信息
 * 
 */
public class TmDetailDiginetMeasureImg implements Cloneable
{
	public static final int DEF_IMG_W = 1920;
	public static final int DEF_IMG_H = 1080;
	//图片存放文件夹
	private String	mFolder;
	//文件名 含后缀
	private String mImageFileName;
	/**
	 * Set to sFilePath plus ".bmp" in the constructor; createNewBMPFolder appends it to the
	 * timestamped folder path.
	 */
	private String mBmpFileName;
	/**
	 * Built by plain string concatenation with the folder; in the shown code it is only copied by
	 * clone.
	 */
	private String mClipImageName;
	private boolean mIsSelf = false;
	private boolean mIsTiptol; //true:图片为脚尖， false：图片为脚跟
	
	//最终文件名， 包含路径。
	private String mImageFileNameAll;
	/**
	 * Full BMP path, set by createNewBMPFolder or setBMp; both analysis methods decode the file at
	 * this path.
	 */
	private String mBmpFileNameAll;
	
	

	//0-left, 1-right
	private int bLeftRight = 0;
	//图片处理的时间
	long TipProcessTime = 0;
	/**
	 * Both times are wall-clock milliseconds around the driver call only, not the bitmap decode.
	 */
	long HeelProcessTime = 0;
	
	/**
	 * Per getImgInfo's labels: 0 is the tilt angle, 1 the foot value and 2–5 its corrections, 6
	 * the algorithm's own foot value and 7–10 its corrections.
	 */
	private float[] mSize = new float[11];
	
	
	/**
	 * Index 0 is the sock grey level; 1 is the detected side (0 left, 1 right, anything else
	 * unsure); 2 is the foot offset (0 left, 1 right).
	 */
	private  int[] mRefAOI = new int[3];
	
	/**
	 * Selects which half of mSize getSize reports.
	 */
	private boolean bReadUserSetData = false;
	
	//获取脚的大小
	public void getSize(float[] fSize)
	{
		if (this.bReadUserSetData){
			fSize[0] = this.mSize[1];
			fSize[1] = this.mSize[5];
		}else{
			fSize[0] = this.mSize[6];
			fSize[1] = this.mSize[8];
		}
	}
	/**
	 * 设置为左脚
	 */
	public void setLeft()
	{
		this.bLeftRight = 0;
	}
	
	/**
	 * 设置为右脚
	 */
	public void setRight()
	{
		this.bLeftRight = 1;
	}
	
	/**
	 * 是否是左脚
	 * @return
	 */
	public boolean isLeft()
	{
		return this.bLeftRight == 0;
	}

	/**
	 * 是否是右脚
	 * @return
	 */
	public boolean isRight()
	{
		return this.bLeftRight == 1;
	}
	
	/**
	 * 
	 * @param sFolder 图片存放文件夹
	 * @param bIsSelf 是不是自助数据
	 * @param sFilePath  图片的文件名，格式名，文件路径后续设置。
	 */
	public TmDetailDiginetMeasureImg(String sFolder, boolean bIsSelf, boolean bIsTiptol, String sFilePath)
	{
		// mIsTiptol is assigned before setIsSelf runs because setIsSelf reads it. With sFilePath
		// "a", the names become "a.jpg" and "a.bmp".
		mFolder = sFolder;
		this.mIsTiptol = bIsTiptol;
		this.setIsSelf(bIsSelf);
		mImageFileName = sFilePath + ".jpg"; 
		mBmpFileName = sFilePath + ".bmp"; 
		mClipImageName = sFolder + "clip.jpg";
	}

	public boolean isSelf(){
		return this.mIsSelf;
	}
	
	public boolean isTiptol(){
		return this.mIsTiptol;
	}

	//获取保存的图片名称
	private String getSaveImageName(String sURL){
		// For input "x", a toe image yields "xU" and a heel image yields "xD".
		if (this.mIsTiptol){
			return sURL + "U"; //U 上
		}else{
			return sURL + "D"; //D 下
		}
	}
	
	public JSONArray getAOIData(){
		return null;		
	}	
	
	/*
	 * 保存图片
	 */
	public int saveImage(byte[] bPhotoData)
	{
		FileOutputStream os = null;
		// This sets mImageFileNameAll, so it must come before the path is used. Returns 3 if the
		// file cannot be created or written and 0 otherwise; an existing file is overwritten.
		this.createNewJPGFolder(); //生成文件夹
		File file;
		while(true) {
			file = new File(mImageFileNameAll);
			if(file.exists()) {
				break;
			}
			try {
				file.createNewFile();
			} catch (IOException e) {
				return 3;
			}
		}
		try {
			os = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			os = null;
		}

		try {
			os.write(bPhotoData);
		} catch (IOException e) {
			try {
				os.close();
			} catch (IOException e2) {
			}
			return 3;
		}
		
		// Flush and close failures are ignored, so the result stays 0 once the write has
		// succeeded.
		try {
			os.flush();
		} catch (IOException e) {
		}
		try {
			os.close();
		} catch (IOException e) {
		}
		
		
		return 0;
	}
	
	  protected void writeWord(FileOutputStream stream, int value) throws IOException {  
	        // Little-endian: 0x1234 is written as 0x34 then 0x12.
	        byte[] buffer = { (byte) (value & 0xff), (byte) (value >> 8 & 0xff) };  
	        stream.write(buffer);  
	    }  
	  
	    protected void writeDword(FileOutputStream stream, long value) throws IOException {  
	        byte[] buffer = { (byte) (value & 0xff), (byte) (value >> 8 & 0xff),  
	                (byte) (value >> 16 & 0xff), (byte) (value >> 24 & 0xff) };  
	        stream.write(buffer);  
	    }  
	  
	    protected void writeLong(FileOutputStream stream, long value) throws IOException {  
	        // Writes only the low four bytes, least significant first, the same as writeDword.
	        byte[] buffer = { (byte) (value & 0xff), (byte) (value >> 8 & 0xff),  
	                (byte) (value >> 16 & 0xff), (byte) (value >> 24 & 0xff) };  
	        stream.write(buffer);  
	    }  
	
	    
	    /**
	     * Lets a caller point the analysis at an existing BMP without saving one; always returns
	     * 0.
	     */
	    public int setBMp(String fileName)
	    {
	    	this.mBmpFileNameAll = fileName;
	    	return 0;
	    }
	    /**
	     * 保存一张BMP图片。
	     * @param bmm
	     * @return
	     * @throws Throwable
	     */
	    public int saveBMp(Bitmap bmm) throws Throwable
	    {
	        // Returns -1 for a null bitmap and 0 after writing. File creation and write errors
	        // propagate to the caller.
	        if(bmm != null)   
	        {   
	            this.createNewBMPFolder();
	           while(true) {
	            	   File file = new File(mBmpFileNameAll);
	            	   if(file.exists()) {
	            		   break;
	            	   }
	            	   file.createNewFile();
	           }
	            
	            int nBmpWidth = bmm.getWidth();
	            int nBmpHeight = bmm.getHeight();
	            // getPixels fills one ARGB int per pixel, row by row from the top.
	            int[] pixels = new int[nBmpWidth * nBmpHeight];
	            bmm.getPixels(pixels, 0, nBmpWidth, 0, 0, nBmpWidth, nBmpHeight);
	              
	            byte[] imageData = this.addBMP_RGB_888(pixels, nBmpWidth, nBmpHeight);
	             // 54 is the 14-byte file header plus the 40-byte info header. For 1920x1080 the
	             // data is 1920*1080*4 = 8294400 bytes, so the file size is 8294454.
	             byte[] bmpFileHeader = this.addBMPImageHeader(imageData.length + 54);
	             byte[] bmpInfoHeader = this.addBMPImageInfosHeader(nBmpWidth, nBmpHeight);
	               
	             byte[] buffer = new byte[imageData.length + 54];  
	               
	            // The info header starts right after the 14-byte file header, and the pixels start
	            // at offset 54.
	            System.arraycopy(bmpFileHeader, 0, buffer, 0, bmpFileHeader.length);  
	            System.arraycopy(bmpInfoHeader, 0, buffer, 14, bmpInfoHeader.length);  
	            System.arraycopy(imageData, 0, buffer, 54, imageData.length);  
	  
	            FileOutputStream fos = null;
	            try {
					fos = new FileOutputStream(this.mBmpFileNameAll);
				} catch (FileNotFoundException e) {
					fos = null;
				}  
	            
	            try {
					fos.write(buffer);
				} finally {
					fos.close();
				}  
	 
	            return 0;
	        }  
	        return -1;
	    }  
	    
	    
	    //按BMP的自下而上行序写出像素数据
	    private byte[] addBMP_RGB_888(int[] b, int w, int h) {  
	        int len = b.length;     // 数组长度
	         System.out.println(b.length);  
	         
	         byte[] buffer = new byte[w * h * 4];  
	         int offset = 0;  
	         
	         // y is the index of the last pixel in a row, walking upward because BMP stores rows
	         // bottom-up. For w=2, h=2: y=3 copies pixels 2 and 3, y=1 copies pixels 0 and 1, then
	         // y=-1 ends the loop.
	         for (int y=len - 1; y >= w - 1; y -= w){  
	             int  x1 = y;  
	             int x2 = y - w + 1;  
	             for (int x=x2; x <= x1; x++){  
	                 // Each ARGB int is written low byte first, giving B, G, R, A. This is the
	                 // byte order of a 32-bit BMP pixel.
	                 buffer[offset] = (byte) (b[x] >> 0);  
	                 buffer[offset + 1] = (byte) (b[x] >> 8);  
	                 buffer[offset + 2] = (byte) (b[x] >> 16);  
	                 buffer[offset + 3] = (byte) (b[x] >> 24);  
	                 offset += 4;  
	             }  
	         }  
	 
	         return buffer;  
	     }	    
	    
	    
	    private byte[] addBMPImageInfosHeader(int w, int h){  
	    	// The BMP info header has size 40, width at bytes 4–7 and height at bytes 8–11. A
	    	// positive height means bottom-up rows. Planes is 1 at byte 12 and bit count is 32 at
	    	// byte 14; zero compression fields mean uncompressed.
	    	byte[] infosHeader24 = new byte[] {  40, 0, 0, 0,  0, 0, 0, 0, 0, 0, 0, 0,  1, 0, 32, 0,  0, 0, 0, 0,  0, 0, 0, 0,  0, 0, 0, 0,  0, 0, 0, 0,  0, 0, 0, 0,  0, 0, 0, 0,  };
	        infosHeader24[4] = (byte) (w >> 0);  
	        infosHeader24[5] = (byte) (w >> 8);  
	        infosHeader24[6] = (byte) (w >> 16);  
	        infosHeader24[7] = (byte) (w >> 24);  
	        infosHeader24[8] = (byte) (h >> 0);  
	        infosHeader24[9] = (byte) (h >> 8);  
	        infosHeader24[10] = (byte) (h >> 16);  
	        infosHeader24[11] = (byte) (h >> 24);       	
	        return infosHeader24;
	    }   
  
	    
	    private byte[] addBMPImageHeader(int size){  
	        // BMP file header: the "BM" signature, total file size at bytes 2–5, and pixel data
	        // offset 0x36 (54) at byte 10.
	        byte[] header = new byte[] {  0x42, 0x4d, 0, 0, 0, 0,  0, 0, 0, 0, 0x36, 0, 0, 0  };  
	        header[2] = (byte) (size >> 0);  
	        header[3] = (byte) (size >> 8);  
	        header[4] = (byte) (size >> 16);  	  
	        header[5] = (byte) (size >> 24);  
	        return header;  
	    }   
	    
	    /*
	     * 设置是否自助数据，
	     */
	    public void setIsSelf(boolean bIsSelf)
	    {
	    	this.mIsSelf = bIsSelf;
	    	if ( this.mIsTiptol )
	    	{
	    		if (this.mIsSelf == true)
	    		{
	    		}
	    	}
	    }
	    
	    
	    
	    private void createNewBMPFolder()
		{
			
			// Two saves within the same second land in the same folder.
			Date now = new Date(); 
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss"); 
			String mTimePath = formatter.format(now).toString();
			String FolderName = this.mFolder + File.separator + mTimePath; 
			
			// The loop ends once the folder exists or mkdirs fails. The BMP path is assigned
			// either way.
			while(true) {
				File file = new File(FolderName);
				if(file.exists()) {
					break;
				}
				if(!file.mkdirs()) {
					break;
				}
			}
			
			mBmpFileNameAll = (FolderName + File.separator + this.mBmpFileName);
		}
	    
	    
	    private void createNewJPGFolder()
		{
			// Makes sure mFolder exists first, then creates its yyyyMMdd_HHmmss subfolder and
			// builds the JPEG path inside it.
			while(true) {
				File folderfile = new File(this.mFolder);
				if(folderfile.exists()) {
					break;
				}
				if(!folderfile.mkdirs()) {
					break;
				}
			}
			
			Date now = new Date(); 
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss"); 
			String mTimePath = formatter.format(now).toString();
			String FolderName = this.mFolder + File.separator + mTimePath; 
			
			while(true) {
				File newfile = new File(FolderName);
				if(newfile.exists()) {
					break;
				}
				if(!newfile.mkdirs()) {
					break;
				}
			}
			
			mImageFileNameAll = FolderName + File.separator + this.mImageFileName;
		}
		
	    /*
	     * 获取脚尖的识别结果
	     */
	    public int getFootTipTopInfo()
	    {
	    	Bitmap bmp = null;
	    	try {
	    		// An out-of-memory error while decoding is swallowed, and a null bitmap is passed
	    		// on to the driver.
	    		bmp = BitmapFactory.decodeFile(this.mBmpFileNameAll);
	    	} catch(OutOfMemoryError e) {
	    		bmp = null;	    		
	    	}
	    	
	    	long heelBeginTime = new Date().getTime();   		
	    	int result = TmDetailDgiMeasureDrv.getFootTipTopInfo(bmp, this.bLeftRight, 0);
	    	long heelEndTime = new Date().getTime();    
    		this.TipProcessTime = heelEndTime - heelBeginTime;
	    	
	    	// Recycling frees the bitmap's pixel memory right after analysis instead of waiting
	    	// for garbage collection.
	    	if (bmp != null && !bmp.isRecycled()){ 
	    		bmp.recycle(); 
	    		bmp = null; 
	    	} 
                
	    	return result;
	    }
	    
	    /*
	     * 获取脚Heel识别结果
	     */
	    public int getFootHeelInfo()
	    {
	    	Bitmap bmp = null;
	    	try {
	    		bmp = BitmapFactory.decodeFile(this.mBmpFileNameAll);
	    	} catch(OutOfMemoryError e) {
	    		bmp = null;	    		
	    	}
	    	
	    	long heelBeginTime = new Date().getTime();  
	    	int result = 0;
	    	// mRefAOI and mSize are passed as arrays that the rest of this class reads as the heel
	    	// results.
	    	result  = TmDetailDgiMeasureDrv.getFootHeelInfo(bmp, 0, this.mRefAOI, this.mSize);
	    	long heelEndTime = new Date().getTime();  
	    	this.HeelProcessTime = heelEndTime - heelBeginTime;
	    	if (bmp != null && !bmp.isRecycled()){ 
	    		bmp.recycle(); 
	    		bmp = null; 
	    	}                
	    	return result;
	    }	    
	    
	   
	    /**
	     * 照片识别的数据是否和用户设置的左右脚信息相同。
	     * @return
	     */
	    public boolean bDataIsSame()
	    {
	    	// Gives false whenever mRefAOI[1] is neither 0 nor 1, since bLeftRight only ever holds
	    	// those values.
	    	return (this.bLeftRight == this.mRefAOI[1]);
	    }
	    
	    public boolean isbReadUserSetData() {
			return bReadUserSetData;
		}
	    public void setbReadUserSetData(boolean bRead) {
			this.bReadUserSetData = bRead;
		}	

	    public String getTipImgProcessInfo()
	    {
	    	return "getFootTipTopInfo 函数处理时间：" + this.TipProcessTime + " ms\n";
	    }
	    /**
	     * 获取脚跟处理耗时信息
	     * 
	     */
	    public String getHeelImgProcessInfo()
	    {
	    	return "getFootHeelInfo 函数处理时间：" + this.HeelProcessTime + " ms\n";
	    }	    
	    /**
	     * 获取图片相关信息
	     * 
	     */
	    public String getImgInfo()
	    {
	    	String strInfo = "";
	    	
	    	strInfo += "袜子的灰度等级" + this.mRefAOI[0] + "\n";
	    	if (this.mRefAOI[1] == 0)
	    		strInfo += "算法判断左右脚 :  左脚\n";
	    	else if (this.mRefAOI[1] == 1)
	    		strInfo += "算法判断左右脚 :  右脚\n";
	    	else
	    		strInfo += "算法判断左右脚 :  不确定\n";
	    	
	    	// An offset value other than 0 or 1 adds no line.
	    	if (this.mRefAOI[2] == 0 ) 
	    		strInfo += "脚偏左 \n";
	    	else if (this.mRefAOI[2] == 1 ) 
	    		strInfo += "脚偏右 \n";
	    	
	    	strInfo += "脚的倾斜角度" + this.mSize[0] + "\n";
	    	
	    	strInfo += "脚数据1" + this.mSize[1] + "\n";
	    	strInfo += "修正数据 \n" + this.mSize[2] + ", " + this.mSize[3] + ", " + this.mSize[4] + ", " + this.mSize[5] + "\n";
    	
	    	strInfo += "算法自动判别的脚数据1" + this.mSize[6] + "\n";	
	    	strInfo += "算法自动判别的修正数据 \n" + this.mSize[7] + ", " + this.mSize[8] + ", " + this.mSize[9] + ", " + this.mSize[10] + "\n";
	    	
	    	return strInfo;
	    }
	    
	    @Override 
	    protected TmDetailDiginetMeasureImg clone() throws CloneNotSupportedException{ 
	    	//深拷贝，数组和字符串都重新创建
	    	TmDetailDiginetMeasureImg temp = (TmDetailDiginetMeasureImg)super.clone();
	    	// super.clone copies fields shallowly, so both arrays are rebuilt to keep later
	    	// results in the copy from changing the original. Path strings are copied trimmed, so
	    	// a clone's paths drop surrounding whitespace.
	    	temp.mRefAOI = new int[3];
	    	temp.mRefAOI[0] = this.mRefAOI[0];
	    	temp.mRefAOI[1] = this.mRefAOI[1];
	    	temp.mRefAOI[2] = this.mRefAOI[2];
	    	
	    	temp.mSize = new float[11];
	    	for (int i = 0; i < 11; i++) 
	    		temp.mSize[i] = this.mSize[i];
	    	
	    	if (this.mClipImageName != null)
	    		temp.mClipImageName = new String(this.mClipImageName.trim());
	    	if (this.mFolder != null)	
	    		temp.mFolder = new String(this.mFolder.trim());
	    	if (this.mImageFileName != null)
	    		temp.mImageFileName = new String(this.mImageFileName.trim());
	    	if (this.mBmpFileName != null)
	    		temp.mBmpFileName = new String(this.mBmpFileName.trim());
	    	if (this.mImageFileNameAll != null)
	    		temp.mImageFileNameAll = new String(this.mImageFileNameAll.trim());
	    	if (this.mBmpFileNameAll != null)
	    		temp.mBmpFileNameAll = new String(this.mBmpFileNameAll.trim());
	    	if (this.mImageFileNameAll != null)
	    		temp.mImageFileNameAll = new String(this.mImageFileNameAll.trim());
	    		    	
	    	return temp; 
	    } 
	    
    
	    public JSONObject getFootInfo() throws JSONException {
	    	JSONObject imgJson = new JSONObject();
	    	// ".00" has no required integer digit and rounds half up: 0.125 formats as ".13".
	    	DecimalFormat oneFormat2 = new DecimalFormat(".00");
	    	oneFormat2.setRoundingMode(RoundingMode.HALF_UP);
	    	DecimalFormat oneFormat3 = new DecimalFormat(".000");
	    	oneFormat3.setRoundingMode(RoundingMode.HALF_UP);    	
	    	
    		// ds and ext are stored multiplied by 10, and setFootInfo divides them back. For
    		// example, mSize[1]=24.5 is written as "245.00".
    		imgJson.put("ds",oneFormat2.format(this.mSize[1] * 10)); //ds
    		imgJson.put("df1",oneFormat2.format(this.mSize[2])); //df1
    		imgJson.put("df2",oneFormat2.format(this.mSize[3])); //df2
    		imgJson.put("df3",oneFormat2.format(this.mSize[4])); //df3
    		imgJson.put("df4",oneFormat2.format(this.mSize[5])); //df4
    		imgJson.put("df5",oneFormat2.format(this.mSize[7])); //df5
    		imgJson.put("df6",oneFormat2.format(this.mSize[8])); //df6
    		imgJson.put("df7",oneFormat2.format(this.mSize[9])); //df7
    		imgJson.put("df8",oneFormat2.format(this.mSize[10])); //df8    		
    		
    		imgJson.put("sa",oneFormat2.format(this.mSize[0])); //sa  
    		imgJson.put("sg",this.mRefAOI[0]); //sg  
    		
    		// When the offset is neither 0 nor 1, "sd" is left out.
    		if (this.mRefAOI[2] == 0 )
    			imgJson.put("sd",0); //sd
    		else if (this.mRefAOI[2] == 1 )
    			imgJson.put("sd",1); //sd
    		
    		imgJson.put("ext",oneFormat2.format(this.mSize[6] * 10)); //ext
                		
	    	return imgJson;
	    } 
	    
	    public boolean setFootInfo(JSONObject imgJson) {
	    	if (imgJson != null)
	    	{
	    		// Missing keys become 0. optDouble also parses numeric strings, so the formatted
	    		// output of getFootInfo can be read back. The return value is false on every path.
	    		this.mSize[0] = (float)imgJson.optDouble("sa", 0);
	    		this.mSize[1] = (float)imgJson.optDouble("ds", 0) / 10;
	    		this.mSize[2] = (float)imgJson.optDouble("df1", 0);
	    		this.mSize[3] = (float)imgJson.optDouble("df2", 0);
	    		this.mSize[4] = (float)imgJson.optDouble("df3", 0);
	    		this.mSize[5] = (float)imgJson.optDouble("df4", 0);
	    		
	    		this.mSize[6] = (float)imgJson.optDouble("ext", 0) / 10;
	    		this.mSize[7] = (float)imgJson.optDouble("df5", 0);
	    		this.mSize[8] = (float)imgJson.optDouble("df6", 0);
	    		this.mSize[9] = (float)imgJson.optDouble("df7", 0);
	    		this.mSize[10] = (float)imgJson.optDouble("df8", 0);
	    		
	    		
	    		this.mRefAOI[0] = imgJson.optInt("sg",0);
	    		// The detected side is taken from the user's setting, so bDataIsSame reports a
	    		// match after a restore.
	    		this.mRefAOI[1] = this.bLeftRight;
	    		this.mRefAOI[2] = imgJson.optInt("sd", 0);
	    	}
	    	
	    	
	    	return false;
	    }

}
