/*
 * Turns an OkHttp response into the caller's type T by reading the server's JSON envelope of
 * result, resultinfo and reslutObj. The target is fixed at construction, as either a Class or a
 * generic Type. parseNetworkResponse picks one of three paths from it: a plain BaseEntity filled
 * from the envelope, a BaseEntity subclass built from the first element of reslutObj, or, only on
 * the success code, a raw String or a Gson-parsed value. onBefore logs the request before it is
 * sent.
 */
package cn.ellafen.jjshipping.http.callback;

import android.util.Log;

import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.StringUtil;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络请求的回调
 */
public abstract class JsonCallback<T> extends CommonCallback<T> {

    /**
     * Only one of clazz and type is set, by whichever constructor ran; the other stays null.
     */
    private Class<T> clazz;

    private Type type;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        LogUtils.i("JsonCallback",request.toString());
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        LogUtils.i("JsonCallback",response.toString());
        // The body can be read only once, so its text is kept here and reused below.
        String responseData = response.body().string();
        LogUtils.i("JsonCallback",responseData);
        JSONObject jo = new JSONObject(responseData);
        // getString throws if a key is absent, so every reply must carry all three envelope keys;
        // an array value comes back as its JSON text.
        String result = jo.getString(Constants.WEB_JSON_RESULT);
        String resultInfo = jo.getString(Constants.WEB_JSON_RESULTINFO);
        String resultObj = jo.getString(Constants.WEB_JSON_RESULTOBJ);
        //为了 不报异常 如果空
        Object objJson = jo.get(Constants.WEB_JSON_RESULTOBJ);
        if (objJson instanceof JSONArray) {
            JSONArray objArray = jo.getJSONArray(Constants.WEB_JSON_RESULTOBJ);
            if (objArray.length() == 0 && UserBean.class == clazz) {
                //强制把集合变成对象返回空到onerror方法
                return null;
            }
        }
        Log.i("TAG", "result" + result);
        //初始化返回bean
        BaseEntity data = null;
        if (this.clazz == BaseEntity.class) {
            //自定义解析BaseEntity
            data = new BaseEntity();
            data.setResult(result);
            data.setResultInfo(resultInfo);
            data.setReslutObj(resultObj);
        } else if (this.clazz != null && BaseEntity.class.isAssignableFrom(this.clazz)) {// BaseEntity的子类
            T bean = null;
            if (StringUtil.isEmpty(resultObj)) {
                bean = clazz.newInstance();

            } else {
                // resultObj must be array text here, since object text makes this throw. Only
                // element 0 is parsed: "[{a},{b}]" yields a bean from {a}. An empty array leaves
                // objS as "", which gives a default instance.
                JSONArray array = new JSONArray(resultObj);
                String objS = "";
                try {
                    //防止解析数组
                    objS = array.getJSONObject(0).toString().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (objS != null && objS.length() > 0) {
                    bean = new Gson().fromJson(objS, clazz);
                    Log.i("TAG", "---------" + bean.toString());

                } else {
                    bean = clazz.newInstance();
                    Log.i("TAG", "*************" + bean.toString());
                }
            }
            // The envelope's result and resultInfo overwrite any values Gson set on the bean.
            data = (BaseEntity) bean;
            data.setResult(result);
            data.setResultInfo(resultInfo);
        } else {// 其他类型
            switch (result) {
                case Constants.WEB_CODE_SUCCESS:
                    if (this.clazz == String.class) {
                        // Returns the whole response body, not just reslutObj.
                        return (T) responseData;
                    } else if (this.clazz != null) {
                        return new Gson().fromJson(resultObj, clazz);
                    } else if (type != null) {
                        return new Gson().fromJson(resultObj, type);
                    }
                    break;
                default:
                    break;
            }
        }
        // On a non-success code in the third branch, data is still null, so null is returned.
        return (T) data;
    }
}
