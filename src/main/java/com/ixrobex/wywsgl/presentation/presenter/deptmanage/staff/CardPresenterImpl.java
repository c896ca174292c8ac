/*
 * Sends a card request through CardApiManager and returns the resulting CardList to the view.
 * getCard shows the loading indicator, starts the call and tags a success with "index.php".
 * onSuccess passes a body to CardSuccessInfo only when its action equals that same tag. Failures
 * go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.CardApiManager;
import com.ixrobex.wywsgl.base.CardAbstractPresenter;
import com.ixrobex.wywsgl.model.CardList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardPresenterImpl extends CardAbstractPresenter implements CardPresenter {

    private CardView mCardView;
    private Activity activity;

    public CardPresenterImpl(Activity context, CardView cardView) {
        super(context, cardView);
        mCardView = cardView;
        activity = context;
    }

    @Override
    public void getCard(String base64Image, String authType, int cardType, MultipartBody.Part partIdImg) {
        mCardView.showLoading("正在加载中...");

        // cardType is sent as text, so 2 becomes "2". subscribeOn runs the request on an IO
        // thread, and observeOn brings both the success and the error back to the main thread,
        // where the view can be updated.
        CardApiManager.getApiInstance().getCardApiService()
                .card(base64Image,authType,String.valueOf(cardType),partIdImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "index.php")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(CardList body, String action) {

        // Any action other than "index.php" falls through the switch, and the body is dropped
        // without calling the view.
        switch (action) {
            case "index.php":
                mCardView.CardSuccessInfo(body);
                break;

        }
    }
}
