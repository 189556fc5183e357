package com.example.mvvm.utils;

import com.google.gson.LlLI1_2;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value into plain Java values: arrays become ArrayList, objects become
 * LinkedTreeMap (keeping key order), and numbers become Long or Double.
 */
public class JsonValueAdapter extends LlLI1_2 {
    @Override
    public Object ILil(LlIILI.ILil_2 in) throws IOException {

        JsonToken token = in.IIi丨丨I();
        switch (token) {
            case BEGIN_ARRAY:
                List list = new ArrayList();

                in.ILil();

                while (in.iIlLiL()) {

                    list.add(ILil(in));
                }

                in.Ll丨1();
                return list;
            case BEGIN_OBJECT:
                Map map = new LinkedTreeMap();

                in.I1I();

                while (in.iIlLiL()) {
                    map.put(in.丨丨(), ILil(in));
                }
                in.lIi丨I();
                return map;
            case STRING:
                return in.L11丨();
            case NUMBER:
                //数字统一按double读取，整数值再转成long
                double dbNum = in.丨丨丨1丨();

                // This is Long.MAX_VALUE as a double. Above it the cast would clamp, so the double
                // is returned unchanged.
                if (dbNum > 9.223372036854776E18D) {//超出long范围，保留double
                    return dbNum;
                }
                long lonNum = (long) dbNum;

                // lonNum widens back to double, so the two are equal only when the cast dropped no
                // fraction. For example, 42.0 gives 42L, and 42.5 stays Double.
                if (dbNum == lonNum) {//属于long
                    return lonNum;
                }

                return dbNum;
            case BOOLEAN:
                return in.丨l丨();
            case NULL:
                // The null token is consumed so the reader is positioned at the next value.
                in.l1IIi1丨();
                return null;
            default:
                com.bytedance.adsdk.euy.I1I_2.IL1Iii();
                return null;
        }
    }

    @Override
    public void I丨L(LlIILI.I1I_2 out, Object value) {

    }
}
