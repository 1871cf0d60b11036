/*
 * Carries a picture review (user name, text and picture address) between Android components as a
 * Parcelable, writing and reading its three strings in one fixed order.
 */
package com.tmall.wireless.detail.datatype.rate;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import unnamed.JsonDataModel;

/**
 * 图片评论
 */
public class TMPictureCommentItem extends JsonDataModel implements Parcelable {

	public String user_name;
	public String content;
	public String picture_url;

	public static final Parcelable.Creator<TMPictureCommentItem> CREATOR = new Parcelable.Creator<TMPictureCommentItem>() {
		@Override
		public TMPictureCommentItem createFromParcel(Parcel source) {
			return new TMPictureCommentItem(source);
		}

		@Override
		public TMPictureCommentItem[] newArray(int size) {
			return new TMPictureCommentItem[size];
		}
	};

	private TMPictureCommentItem(Parcel source) {

		// The reads must follow the order writeToParcel uses: picture address, then user name,
		// then content. Changing the order on only one side mixes up the fields.
		picture_url = source.readString();
		user_name = source.readString();
		content = source.readString();
	}

	public TMPictureCommentItem() {

	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(picture_url);
		dest.writeString(user_name);
		dest.writeString(content);
	}
}
