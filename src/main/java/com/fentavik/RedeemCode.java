/*
 * Runs a redeem-code flow. util_redeem checks connectivity and posts message 2 to a shared
 * handler, which shows an input dialog. On confirm, a worker thread signs the code with an MD5
 * over appid, code, device id, timestamp and a salt, sends it, and parses the JSON reply. If the
 * reply's "zip" matches an MD5 over type, result, timestamp, salt and the request hash, it grants
 * the reward and posts message 4; otherwise it posts 3. The worker writes result and type, and the
 * reward dialog reads them back through get_result_title.
 */
package com.fentavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RedeemCode {
    /**
     * Static but assigned by every constructor call, so at least one RedeemCode must be
     * constructed before util_redeem posts to it.
     */
    private static BaseHandler handle_box;
    private static EditText text_name;
    private EditText et;
    /**
     * Used as the title of the dialogs for messages 1 and 2; msg_txt below is shown only by
     * message 1.
     */
    static String msg_title="";
    static String msg_txt="";
    public EditText msg_edit;
    public TextView tx_phone;
    public LinearLayout layout;
    public String redeem_code;
    public String appid="APP_ID_PLACEHOLDER";
    /**
     * Reward amount from the server reply; reset to "0" after the reward dialog is built.
     */
    public String result="0";
    /**
     * Server-supplied reward kind as a decimal string; "0" and "1" are amounts of a currency,
     * other values index allredeem_code.
     */
    private String type;
    /**
     * Indexed by the parsed type, so a type must lie in 0..22. Entries 0 and 1 are used only
     * through the explicit branches of get_result_title, which add the amount.
     */
    public String[] allredeem_code={"金币","花晶石"," 新手礼包","豪华礼包","体力礼包","去广告礼包","易入队","迦南入队",
    								"鸣鹤入队","燕长风入队","落殇入队","白虎入队","朱雀入队","青龙入队","玄武入队","新装礼包","影魔礼包","经验值礼包",
    								"一键解锁","赤尾狐","圣诞格格","阿巫小皮剧情礼包","兑换服饰"};

    public RedeemCode()
    {
        handle_box=new BaseHandler();
    }

    /**
     * Builds the reward text from the fields type and result. For example, type "0" with result
     * "100" gives "获得了100金币!", and type "2" gives the entry at index 2, including its leading
     * space.
     */
    public String get_result_title(String title) {
		String str_result;
		if(this.type.equals("0"))
		{
			str_result="获得了"+result+"金币!";
		}
		else if(this.type.equals("1"))
		{
			str_result="获得了"+result+"花晶石!";
		}
		else {
			// A non-numeric type throws NumberFormatException here.
			str_result="获得了"+allredeem_code[Integer.parseInt(this.type)]+"!";
		}
		return str_result;
	}

    /**
     * The entry point. When offline it shows an alert on the UI thread and returns without posting
     * anything.
     */
    public static void util_redeem(final Activity context) {
        if (!Base.is_can_internet(context)) {
            context.runOnUiThread(new Runnable() {
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("连接不到网络。")
                            .setPositiveButton("确定",null).create().show();
                }
            });
            return;
        }
        msg_title="请输入兑换码";
        // The input dialog is built inside handleMessage, on the looper the handler was bound to
        // when the constructor ran.
        handle_box.sendEmptyMessage(2);
    }

    /**
     * Wraps a spinner ProgressDialog. close works only after loading_no_title has created the
     * dialog.
     */
    public class BA_dialog {
        private ProgressDialog dialog;

        public BA_dialog() {
        }

        @SuppressWarnings("deprecation")
		public void loading_no_title(Context con, String msg) {
            this.dialog = new ProgressDialog(con);
            // The title feature has to be requested before show is called.
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setMessage(msg);
            this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.dialog.setIndeterminate(true);
            this.dialog.show();
        }

        public void close() {
            this.dialog.dismiss();
        }
    }

    /**
     * Dispatches on msg.what: 1 shows a generic alert, 2 shows the input dialog, 3 shows the
     * wrong-code alert, and 4 shows the reward. Any other value is ignored.
     */
    class BaseHandler extends Handler {
        BaseHandler() {
        }

        @SuppressWarnings("deprecation")
		public void handleMessage(Message msg) {
            AlertDialog.Builder tDialog;
            switch (msg.what) {
                case 1:
                    tDialog = new AlertDialog.Builder(Base.mActivity);
                    tDialog.setTitle(msg_title);
                    tDialog.setMessage(msg_txt);
                    tDialog.setPositiveButton("确定", null);
                    tDialog.show();
                    return;
                case 2:
                    layout = new LinearLayout(Base.mActivity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    
                    msg_edit = new EditText(Base.mActivity);
                    layout.addView(msg_edit);
                    
                    new AlertDialog.Builder(Base.mActivity)
                            .setTitle(msg_title)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setView(layout)
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            String text = msg_edit.getText().toString();
                                            // Empty input does nothing beyond closing the input
                                            // dialog.
                                            if (text != null && !text.equals("")) {
                                                final BA_dialog loadingDialog = new BA_dialog();
                                                loadingDialog.loading_no_title(Base.mActivity, "请稍候 ...");
                                                // The network call runs off the UI thread. Results
                                                // return only as empty messages to handle_box, with
                                                // the data carried in the result and type fields.
                                                new Thread(new Runnable() {
                                                    public void run() {
                                                        String text = msg_edit.getText().toString();
                                                        // 生成连接
                                                        List<NameValuePair> data = new ArrayList<NameValuePair>();
                                                        // The millisecond timestamp is used in both the
                                                        // request hash and the reply check, which ties a
                                                        // reply to this request.
                                                        String ts=String.valueOf(System.currentTimeMillis());
                                                        String udid=Base.android_get_only_id();
                                                        // Request signature: the fields are concatenated
                                                        // with no separators in the order appid, code, udid,
                                                        // ts, salt, so the server must hash them in the same
                                                        // order.
                                                        String md5=Base.md5(String.format("%s%s%s%s%s",appid,text,udid,ts,"REDEEM_SALT_PLACEHOLDER"));
                                                        data.add(new BasicNameValuePair("hash",md5));
                                                        data.add(new BasicNameValuePair("ts",ts));
                                                        data.add(new BasicNameValuePair("code",text));
                                                        data.add(new BasicNameValuePair("udid",udid));
                                                        data.add(new BasicNameValuePair("appid",appid));
                                                        // 兑换码放入URL前先编码
                                                        String urlCode;
                                                        try {
                                                            urlCode = URLEncoder.encode(text, "UTF-8");
                                                        } catch (UnsupportedEncodingException e) {
                                                            // The UTF-8 charset is always available, so this
                                                            // fallback to the raw text is not expected to run.
                                                            urlCode = text;
                                                        }
                                                        String re_str = Base.B_send.send(
                                                                "http://redeem.example/redeemcode.php?appid="
                                                                        + appid + "&code=" + urlCode+"&udid="+udid+"&ts="+ts+"&hash="+md5
                                                                        , data, 10000);
                                                        System.out.println("发送连接为："+"http://redeem.example/redeemcode.php?appid="
                                                                + appid + "&code=" + urlCode+"&udid="+udid+"&ts="+ts+"&hash="+md5);
                                                        loadingDialog.close();
                                                        System.out.println("返回json为："+re_str);
                                                        // A null reply or the literal "key wrong" is
                                                        // reported as a wrong code.
                                                        if (re_str == null || re_str.equals("key wrong")) {
                                                            handle_box.sendEmptyMessage(3);
                                                        }
                                                        else {
                                                            try
                                                            {
                                                                // The reply is expected to be a flat JSON object;
                                                                // values are read as strings.
                                                                HashMap<String,String> reply=JSON.parseObject(re_str,new TypeReference<HashMap<String,String>>(){});
                                                                    result=reply.get("result");
                                                                    type=reply.get("type");
                                                                    String zip=reply.get("zip");
                                                                //加密比对
                                                                    if(result==null||zip==null||result.equals("")||zip.equals(""))
                                                                    {
                                                                    	handle_box.sendEmptyMessage(3);
                                                                    }
                                                                    else
                                                                    {
                                                                    	// Reply check: the MD5 of type, result, ts, salt and
                                                                    	// the request hash must equal zip, so a reply cannot
                                                                    	// be reused with another timestamp or request.
                                                                    	String beforeMd5=String.format("%s%s%s%s%s",type,result,ts,"REDEEM_SALT_PLACEHOLDER",md5);
                                                                    	String remd5=Base.md5(beforeMd5);
                                                                    	System.out.println("返回来的数据加密为："+remd5);
                                                                    	if(remd5.equals(zip)){
                                                                    		// The reward is applied on the worker thread before
                                                                    		// message 4 is posted. Both values must parse as
                                                                    		// integers, or the exception path reports a wrong
                                                                    		// code.
                                                                    		Base.android_egg(Integer.parseInt(type),Integer.parseInt(result));
                                                                            handle_box.sendEmptyMessage(4);
                                                                    	}
                                                                    	else
                                                                    		handle_box.sendEmptyMessage(3);
                                                                    }
                                                                    return ;
                                                            }
                                                            catch(Exception ex)
                                                            {
                                                            	handle_box.sendEmptyMessage(3);
                                                            	return;
                                                            }
                                                        }
                                                    }
                                                }).start();
                                            }
                                        }
                                    }).setNegativeButton("取消", null).show();
                    return;
                case 3:
                    AlertDialog.Builder wrongCodeDialog = new AlertDialog.Builder(Base.mActivity);
                    wrongCodeDialog.setMessage("兑换码错误!");
                    wrongCodeDialog.setPositiveButton("确定", null);
                    wrongCodeDialog.show();
                    return;
                case 4:
                	AlertDialog.Builder rewardDialog= new AlertDialog.Builder(Base.mActivity);
                	// The text is built before result is reset below, because get_result_title
                	// reads the current field.
                	rewardDialog.setMessage(get_result_title(result));
                	result="0";
                	rewardDialog.setPositiveButton("确定",null);
                	rewardDialog.show();
                	return;
                default:
                    return;
            }
        }
    }
}
