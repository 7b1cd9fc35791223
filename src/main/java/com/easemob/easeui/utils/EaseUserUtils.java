/*
 * Resolves chat users' display names and avatars from three places: the EaseUI profile provider, a
 * nickname in SP keyed by the lowercased id plus "IMUSERNAMEKEY", and a UserInfo object in SP
 * keyed by the raw id. When no UserInfo is stored, the six-argument setAvatar calls queryUser,
 * which saves one to SP and then calls the RequestImplements callback. That callback rereads SP
 * before drawing. The seven-argument setAvatar loads the photo with Glide. If the load fails, it
 * shows the last two characters of the nick on one of the bgs backgrounds.
 */
package com.easemob.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.UserInfo;
import com.galnovex.uap.global.Global;
import com.galnovex.uap.util.GlideRoundTransform;
import com.galnovex.uap.util.SP;
import com.galnovex.uap.util.StringCallBack;
import com.galnovex.uap.util.StringListener;
import com.galnovex.uap.util.XutilsTool;
import com.draveto.mobile.portal.R;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class EaseUserUtils {
	
	/**
	 * Overwritten by every getUserInfo call, so it holds the provider EaseUI returned at the
	 * latest lookup.
	 */
	static EaseUI.EaseUserProfileProvider userProvider;
	
	/**
	 * Backgrounds for text avatars; onLoadFailed picks an index 0–4 from this five-entry table.
	 */
	static int[] bgs = new int[]{
			R.drawable.user1,
			R.drawable.user2,
			R.drawable.user3,
			R.drawable.user4,
			R.drawable.user5,
	};

	/**
	 * 根据username获取相应user
	 * @param username
	 * @return
	 */
	public static EaseUser getUserInfo(String username){
		// Returns null when EaseUI has no provider registered, so callers must handle a null user.
		userProvider = EaseUI.getInstance().getUserProfileProvider();
		if(userProvider != null)
			return userProvider.getUser(username);

		return null;
	}

	/**
	 * 获取用户昵称
	 * @param username
	 * @return
	 */
	public static String getNick(String username){
		// Name lookup order: provider nick, then the SP-cached name, then the raw username.
		EaseUser easeUser = getUserInfo(username);

		/* 如果缓存中保存了用户昵称 */

		if (easeUser != null&&easeUser.getNick()!=null) {
			return easeUser.getNick();
		} else {
			 // Same key GroupCache writes, e.g. "Alice" reads "aliceIMUSERNAMEKEY"; username must
			 // be non-null on this path.
			 String cachedName=SP.readString(username.toLowerCase()+"IMUSERNAMEKEY",null);
			if (cachedName!=null){
				return cachedName;
			}
		}

		/* 如果缓存中尚未保存该昵称 */
		return username;
	}

	/**
	 * 通过网络查询userid，来设定人员信息
	 * @param userid
	 * @param requestImplements
	 */
	public static void queryUser(final String userid, final RequestImplements requestImplements){


		String url= Global.url_head+"/maservlet/address/personDetail";//请求地址
		RequestParams params = new RequestParams(url);
		JSONObject json1=new JSONObject();
		try {
			json1.put("code",userid);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		params.addBodyParameter("params", json1.toString());
		// GET with a 10-second timeout; the single body field "params" carries {"code": userid}.
		XutilsTool.request(HttpMethod.GET, params,10*1000, new StringCallBack(new StringListener() {
			@Override
			public void success(String result) {
				if(TextUtils.isEmpty(result)){
					Log.w("错误","服务器返回信息：异常，请检查网络");
				}else {
					try {
						JSONObject json=new JSONObject(result);
						JSONObject data=json.getJSONObject("data");
						// Only flag "0" with a non-empty data object stores anything; a missing
						// "data" or "flag" throws JSONException, which is caught, and finish still
						// runs.
						if(json.getString("flag").equals("0") &&data.length()!=0){
							UserInfo userInfo=new UserInfo();
							userInfo.setCode(data.optString("code"));
							userInfo.setPerson_uppercode(data.optString("person_uppercode"));
							userInfo.setSex(data.optString("sex"));
							userInfo.setMobileno(data.optString("mobileno"));
							userInfo.setDept(data.optString("dept"));
							userInfo.setPsncode(data.optString("psncode"));
							userInfo.setPhotourl(data.optString("photourl"));
							userInfo.setPost(data.optString("post"));
							userInfo.setOrgname(data.optString("orgname"));
							userInfo.setUser_id(data.optString("user_id"));
							userInfo.setOrg_id(data.optString("org_id"));
							userInfo.setTelphone(data.optString("telphone"));
							userInfo.setName(data.optString("name"));
							userInfo.setRank(data.optString("rank"));
							userInfo.setDept_id(data.optString("dept_id"));
							userInfo.setJob(data.optString("job"));
							userInfo.setUppercode(data.optString("uppercode"));
							userInfo.setEmail(data.optString("email"));
							userInfo.setTs(data.optString("ts"));
							// Stored under the raw id, not lowercased, because setAvatar reads it
							// back with the raw username.
							SP.writeObject(userid,userInfo);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
				// Runs after success whether or not a UserInfo was saved, so callers learn the
				// outcome only by rereading SP.
				requestImplements.finish();
			}

			@Override
			public void fail() {
				// Network failure also ends in finish, so the avatar still gets drawn from
				// whatever is cached.
				requestImplements.finish();
			}
		}));

	}

	/**
	 * 设置用户头像
	 * @param context
	 * @param imageView
	 * @param tv_avater
	 * @param name
	 * @param position
	 * @param username
	 */
	public static void setAvatar(final Context context, final ImageView imageView, final TextView tv_avater, final TextView name, final int position , final String username){

		// An empty username draws nothing; any exception is logged and swallowed.
		try {
			if (!TextUtils.isEmpty(username)){
				final UserInfo userInfo=(UserInfo) SP.readObject(username,null);
				// With nothing cached, drawing waits for the network reply; otherwise it happens
				// immediately.
				if (userInfo==null){
					queryUser(username, new RequestImplements() {
						@Override
						public void finish() {
							String photoUrl="";
							String nick=username;
							UserInfo userInfo1 = null;
							try {
								// Defaults to the username, so a missing cached nick leaves nick
								// equal to username.
								nick = SP.readString(username.toLowerCase() + "IMUSERNAMEKEY", username);
							} catch (Exception e) {
							}
							userInfo1=(UserInfo) SP.readObject(username,null);
							// UserInfo supplies name and photo only when no cached nick exists. If
							// one does, photoUrl stays empty.
							if (nick.equals(username)){
								if (userInfo1!=null){
									nick=userInfo1.getName();
									photoUrl=userInfo1.getPhotourl();
								}
							}
							if (name != null) {
								name.setText(nick);
							}
							setAvatar(context, imageView,tv_avater, position,photoUrl, nick,username);
						}
					});
				}else {
					// An empty stored name falls back to the username for both the label and the
					// text avatar.
					String nick=TextUtils.isEmpty(userInfo.getName())?username:userInfo.getName();
					if (name != null) {
						name.setText(nick);
					}
					setAvatar(context,imageView, tv_avater,position,userInfo.getPhotourl(),nick,username);
				}
			}
		}catch (Exception e){
			Log.i("a",e.toString());
		}
	}

	/**
	 * Glide loads through the application context; the context argument only feeds the corner
	 * transform with radius 10.
	 */
	public static void setAvatar(final Context context, final ImageView imageView, final TextView tv_avater,  final int position , final String url, final String nick,final  String username){
		Glide.with(Global.application)
				.load(url)
				.transform(new GlideRoundTransform(context,10))
				.into(new GlideDrawableImageViewTarget(imageView){

					@Override
					public void onLoadStarted(Drawable placeholder) {

					}

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
						// The super call puts the drawable into imageView; then the photo replaces
						// the text avatar.
						super.onResourceReady(resource, animation);
						imageView.setVisibility(View.VISIBLE);
						tv_avater.setVisibility(View.GONE);
					}

					@Override
					public void onLoadFailed(Exception e, Drawable errorDrawable) {
						// INVISIBLE rather than GONE keeps the image's layout space while the text
						// avatar shows.
						imageView.setVisibility(View.INVISIBLE);
						tv_avater.setVisibility(View.VISIBLE);
						String new_nick=nick;
						// Keeps the last two characters, e.g. "Zhang San" becomes "an". Names of
						// two characters or fewer stay whole.
						if (nick.length()>2){
							new_nick=nick.substring(nick.length()-2,nick.length());
						}
						tv_avater.setText(new_nick);
						int p;
						// Global.heads maps each username to its chosen index, so the same user
						// keeps the same background on later failures.
						if (position==-1){
							//未指定位置时，按联系人缓存一个随机背景
							if (Global.heads.containsKey(username)){
								p=Global.heads.get(username);
							}else {
								// nextInt(5) yields 0–4, matching the five entries of bgs.
								p=new Random().nextInt(5);
								Global.heads.put(username,p);
							}

						}else{
							// Keeps a given position inside the five backgrounds; a negative position
							// other than -1 gives a negative index and throws.
							p=position%5;
						}
						tv_avater.setBackgroundResource(bgs[p]);
					}
				});
	}
}
