package com.bumptech.glide.load;

import java.io.IOException;

import y1.w_2;

public interface f_2<T, Z> {

    boolean a(T source, w1.f_2 options) throws IOException;

    w_2<Z> b(T source, int width, int height, w1.f_2 options)
            throws IOException;
}
