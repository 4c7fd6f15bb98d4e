package com.telderia.appdvlpm;

import android.util.Log;

import v2.u_2;

public final class ErrorLogger implements v2.q_2.a_2 {

    @Override
    public final void a(u_2 error) {
        Log.d("Error.Response", error.toString());
    }
}
