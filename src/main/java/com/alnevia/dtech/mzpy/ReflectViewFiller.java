/*
 * Fills an activity's text views from a bean by reflection: for each String field, it calls the
 * public getter named get plus the capitalized field name, finds a view whose id matches the field
 * name, formats the value according to the name's last letter, and makes the activity the click
 * listener when the value is not "0". Each field runs in its own try block, so a failing one is
 * printed and the loop goes on.
 */
package com.alnevia.dtech.mzpy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectViewFiller<T> {
    //接收Context对象
    //泛型保存要转换的对象
    public void fillViews(Context context, T bean) {
        // getDeclaredFields skips inherited fields, so only fields written in the bean's own class
        // are filled.
        Field[] fields = bean.getClass().getDeclaredFields();
        int i = 0;
        for (i = 0; i < fields.length; i++) {
            String name = fields[i].getName();
            //属性名首字母大写，用于拼接get方法名
            String getterSuffix = name.substring(0, 1).toUpperCase()
                    + name.substring(1);
            // Only fields declared exactly as String match; boxed numbers and every other type are
            // skipped.
            if (fields[i].getGenericType().toString()
                    .equals("class java.lang.String")) {// 是String的话
                Method m = null;
                try {
                    m = bean.getClass().getMethod("get" + getterSuffix);
                    //反射获取到属性的值
                    String val = (String) m.invoke(bean);
                    //取属性名的最后一个字符以便判断是要改变哪个
                    String t = name.substring(name.length()-1,name.length());
                    //按属性名查找同名控件的id
                    int index = context.getResources().getIdentifier(name, "id", "com.alnevia.dtech.yanbian");
                    if (!TextUtils.isEmpty(index+"")) {
                        // The view lookup uses the fixed package com.alnevia.dtech.yanbian, and
                        // getIdentifier returns 0 when no id has that name. The context must be an
                        // Activity, and a failed cast is caught below.
                        TextView tv = (TextView) ((Activity)context).findViewById(index);
                        // For example a field num_b holding "3" calls getNum_b, finds the view
                        // num_b and sets pagenumber_b formatted with "3"; names ending in any
                        // other letter leave the text unchanged.
                        if ("a".equals(t)) {
                            tv.setText(context.getString(R.string.pagenumber_a, val));
                        }
                        if ("b".equals(t)) {
                            tv.setText(context.getString(R.string.pagenumber_b, val));
                        }
                        if ("c".equals(t)) {
                            tv.setText(context.getString(R.string.pagenumber_c, val));
                        }
                        if ("d".equals(t)) {
                            tv.setText(context.getString(R.string.pagenumber_d, val));
                        }
                        //值不为"0"时设置点击监听
                        if (!val.equals("0")) {
                            tv.setOnClickListener((View.OnClickListener) context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
