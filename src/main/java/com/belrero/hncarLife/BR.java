package com.belrero.hncarLife;

/**
 * Data-binding variable ids. Each equals the literal that the *BindingImpl classes compare in
 * setVariable and pass to notifyPropertyChanged; 0 stands for all properties.
 */
public class BR {
    public static final int _all = 0;

    public static final int dict = 1;

    public static final int entity = 2;

    public static final int loginBean = 3;

    public static final int loveCarEntity = 4;

    public static final int userInfo = 5;
}
