/*
 * Lets each screen declare its binding only as a type argument; the base finds it by reflection
 * and calls the binding's static inflate.
 */
package com.game.aggregation.carousel.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's screens. onCreate inflates the binding named by the type argument, shows its
 * root, then calls initView and initData in that order. getPveCur/getPvePre name the screen's
 * report path and the one before it.
 */
public abstract class CarouselBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB mBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works only for a class declared directly as, e.g., SomeActivity extends
        // CarouselBaseActivity<ActivityAboutBinding>. A subclass of such a class has a plain Class
        // as its generic superclass, so the cast to ParameterizedType throws ClassCastException.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // A static method, hence the null receiver; a binding without inflate(LayoutInflater)
            // ends in IllegalStateException.
            mBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract String getPveCur();

    public abstract String getPvePre();
}
