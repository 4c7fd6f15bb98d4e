/*
 * A single class that plays three roles through two untyped fields, with a different meaning for
 * each role. As a load-failure callback, listener is a MediationListenerBinder and adapter a
 * MediationAdapterWrapper. As a result callback, adapter is an AdLoadTracker that is completed
 * before the outcome is forwarded to listener, which is another ResultCallback. As a task
 * continuation, listener is a Context and adapter an Intent. Callers must build each instance with
 * the types its role expects, or the casts throw ClassCastException.
 */
package app.mediation;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import continuations.TaskContinuations;

import errors.AdLoadError;

import logging.AdLog;

import messaging.ServiceStarter;

import platform.PlatformChecks;

import tasks.PendingTask;
import tasks.TaskContinuation;

import app.core.AdLoadResult;
import app.core.AdLoadTracker;
import app.core.MediationAdapterWrapper;
import app.core.MediationListenerBinder;
import app.core.ResultCallback;

public final class MediationAdCallbackAdapter implements MediationAdLoadCallback, ResultCallback, TaskContinuation {
    public Object listener;
    public Object adapter;

    public MediationAdCallbackAdapter(Object listener, Object adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void onFailedToLoad(AdLoadError adLoadError) {
        // The three listener calls run in order. A RemoteException from any one of them skips the
        // rest and is only logged.
        try {
            String canonicalName = ((MediationAdapterWrapper) this.adapter).adapter.getClass().getCanonicalName();
            int code = adLoadError.code;
            String message = adLoadError.message;
            String domain = adLoadError.domain;
            // The capacity is 87 plus the three lengths. String.valueOf counts a null value as the
            // four characters "null".
            StringBuilder stringBuilder = new StringBuilder(87 + String.valueOf(canonicalName).length() + String.valueOf(message).length() + String.valueOf(domain).length());
            stringBuilder.append(canonicalName);
            stringBuilder.append("failed to loaded mediation ad: ErrorCode = ");
            stringBuilder.append(code);
            stringBuilder.append(". ErrorMessage = ");
            stringBuilder.append(message);
            stringBuilder.append(". ErrorDomain = ");
            stringBuilder.append(domain);
            AdLog.log(stringBuilder.toString());
            ((MediationListenerBinder) this.listener).onAdFailedToLoadWithError(adLoadError.toDetails());
            ((MediationListenerBinder) this.listener).onAdFailedToLoadWithMessage(adLoadError.code, adLoadError.message);
            ((MediationListenerBinder) this.listener).onAdFailedToLoad(adLoadError.code);
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        AdLoadResult adLoadResult = (AdLoadResult) result;
        // The tracker is completed before the listener hears the outcome, on success and on
        // failure alike.
        AdLoadTracker.complete((AdLoadTracker) this.adapter);
        ((ResultCallback) this.listener).onSuccess(adLoadResult);
    }

    @Override
    public final void onFailure(Throwable error) {
        AdLoadTracker.complete((AdLoadTracker) this.adapter);
        ((ResultCallback) this.listener).onFailure(error);
    }

    @Override
    public final Object then(PendingTask pendingTask) {
        // In this role the two fields hold the context and intent used to start a service.
        Context context = (Context) this.listener;
        Intent intent = (Intent) this.adapter;
        Object obj = ServiceStarter.lock;
        // The task passes through unchanged unless the platform check holds and its result is
        // exactly 402. Only then is the service start retried.
        if (!PlatformChecks.isRecentSdk() || ((Integer) pendingTask.getResult()).intValue() != 402) {
            return pendingTask;
        }
        // Runnable::run makes the continuation run on whichever thread completes the start task.
        return ServiceStarter.start(context, intent).continueWith(Runnable::run, TaskContinuations.DEFAULT);
    }

    /**
     * The third argument only selects this overload and is ignored. Note that adapter comes first
     * here, the reverse of the other constructor.
     */
    public MediationAdCallbackAdapter(Object adapter, Object listener, android.support.v4.media.a_2 marker) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
