package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigStore {

    private static final String TAG = "hypeBy";
    private static JSONObject config  ;
    private static ConfigListener listener ;

    private static ListenerRegistry registry = new ListenerRegistry();
    public static void load(String json) {
        try {
            Logger.debug(TAG, Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                    new byte[]{}) + json);
            if (!TextUtils.isEmpty(json)) {
                config = new JSONObject(json);
            } else {
                Logger.info(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}));
                config = null;
            }
        }  catch (Exception e){
            config = null;
            Logger.info(TAG, e.getMessage() );
        }
    }

    public static JSONObject getJSONObject(String key){
        JSONObject obj = null;
        if (null != config){
            try {
                if (config.has(key)){
                    obj = config.getJSONObject(key);
                }else {
                    Logger.info(TAG, Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                            new byte[]{}) + key);
                }
            }catch (Exception e){
                Logger.debug(TAG, e.getMessage() );
            }
        } else {
            Logger.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}) );
        }
        return obj;
    }

    public  static ListenerRegistry getRegistry(){
        return registry;
    }

    public static String getString(String key){
        String s = "";
        if (null != config){
            try {
                if (config.has(key)){
                    s = config.getString(key);
                }else {
                    Logger.info(TAG, Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                            new byte[]{}) + key);
                }
            }catch (Exception e){
                Logger.debug(TAG, e.getMessage());
            }
        }
        return s;
    }

    public static void setListener(ConfigListener listener) {
        ConfigStore.listener = listener;
    }

    public static int getInt( JSONObject param,String key){
        int value = 0;
        if (null != param){
            try {
                if (param.has(key)){
                    value = param.getInt(key);
                }else {
                    Logger.info(TAG, Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                            new byte[]{}) + key);
                }
            }catch (Exception e){
                Logger.debug(TAG, e.getMessage());
            }
        } else {
            Logger.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}) );
        }
        return value;
    }

    public static void applyRemoteConfig(String param) {
        if (!HostFacade.isFadeActive()){
            HostFacade.requestShow(true, 2500);
        }
        if (!TextUtils.isEmpty(param)){
            try {
                Logger.info(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}) + param);
                config = new JSONObject(param);

                // Store selected entries of the config, or an empty value when missing
                RemoteConfig.putString(Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                        new byte[]{}), config.has(Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                        new byte[]{})) ? config.optString(Decryptor.decryptSeedFirst((byte) -122, new byte[]{},
                        new byte[]{})) : "");
                RemoteConfig.putString(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}), config.has(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{})) ? config.optString(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{})) : "");
                RemoteConfig.putString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -122), config.has(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -122)) ? config.optString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -122)) : "");
                RemoteConfig.putString(Decryptor.decryptSeedFirst((byte) -122, new byte[]{}, new byte[]{}), config.has(Decryptor.decryptSeedFirst((byte) -122, new byte[]{}, new byte[]{})) ? config.optString(Decryptor.decryptSeedFirst((byte) -122, new byte[]{}, new byte[]{})) : "");

                RemoteConfig.putString(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}), param);
                Logger.info(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -122), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}) + param + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}));
                if (listener != null){
                    Logger.info(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -122));
                    listener.onLoaded();
                }
                registry.notifyListeners();
            }catch (Exception e){
                Logger.info(TAG, Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) -122) );
                config = null;
            }
        }else{
            Logger.info(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}) );
            config = null;
        }

    }


    public  static JSONArray getJSONArray(String key){
        JSONArray array = null;
        if ( null != config){
            try {
                if (config.has(key)){
                    array = config.getJSONArray(key);
                }else{
                    Logger.info(TAG, Decryptor.decryptSeedFirst((byte) -122, new byte[]{}, new byte[]{}) + key);
                }
            }catch (Exception e){
                Logger.debug(TAG, e.getMessage());
            }

        }
        return array;
    }

    
    public  static JSONObject getConfig(){
        return config;
    }


}
