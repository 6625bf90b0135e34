// Stand-in for the Umeng share SDK's Config, written from the project's caller (DoctorApplication).
package com.umeng.socialize;

public class Config {
    public static boolean OpenEditor;
}
