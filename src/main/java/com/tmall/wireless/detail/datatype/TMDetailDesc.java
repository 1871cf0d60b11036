/*
 * Parses an item description from JSON into a summary, arrays of image and page strings, and a
 * list of audio entries. The string arrays are copied element by element, while the audio entries
 * are built by the nested DetailDescAudio factory from whatever sits under audios.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

/**
 * 商品描述的数据结构
 */
public class TMDetailDesc extends DataBase
{
    String summary;
    String[] images;
    String[] pages;
    ArrayList<DetailDescAudio> audios;

    public TMDetailDesc(JSONObject obj)
    {
        if(obj!=null)
        {
            summary=obj.optString("summary");
            JSONArray arr=obj.optJSONArray("images");
            // An absent or empty array leaves images null rather than zero-length; pages follows
            // the same rule below.
            if(arr!=null&&arr.length()>0)
            {
                images=new String[arr.length()];
                for(int i =0;i<arr.length();++i)
                {
                    images[i]=arr.optString(i);
                }
            }
            arr=obj.optJSONArray("pages");
            if(arr!=null&&arr.length()>0)
            {
                pages=new String[arr.length()];
                for(int i =0;i<arr.length();++i)
                {
                    pages[i]=arr.optString(i);
                }
            }
            arr=obj.optJSONArray("audios");
            // Unlike images and pages, audios is never null for a non-null obj: a missing array
            // gives an empty list.
            audios=DetailDescAudio.createListWithJSONArray(arr);
        }
    }

    @Override
    public JSONObject toJSONData()
    {
        return null;
    }

    public String[] getImages()
    {
        return images;
    }
    
    public static class DetailDescAudio extends DataBase {
        double size;
        int length;
        String url;
        
        @Override
        public JSONObject toJSONData() {
            return null;
        }
        
        public DetailDescAudio(JSONObject obj) {
            super();
            if (obj != null) {
                // optDouble yields NaN when size is missing, while length falls back to 0 and url
                // to an empty string.
                size = obj.optDouble("size");
                length = obj.optInt("length");
                url = obj.optString("url");
            }
        }
        
        public static ArrayList<DetailDescAudio> createListWithJSONArray(JSONArray arr) {
            ArrayList list = new ArrayList();
            if (arr != null) {
                for (int i = 0; i < arr.length(); ++i) {
                    // Elements that are not JSON objects are skipped, so an array of an object, a
                    // string and an object gives a list of two audios.
                    JSONObject item = arr.optJSONObject(i);
                    if (item != null) {
                        DetailDescAudio audio = new DetailDescAudio(item);
                        list.add(audio);
                    }
                }
            }
            return list;
        }
        
    }
}
