/*
 * Shows a YouTube channel's videos using two chained network requests. onCreateView binds the
 * views and, when a connection is available, asks the app's server for the channel id and API key.
 * On status 1 these are stored in fields and passed to a second request for the channel's videos.
 * A non-empty result is shown through VideoAdapter, whose cards open YoutubePlayerActivity with
 * the chosen video id and the stored key. Every failure path shows the no-data layout and hides
 * the list, and each request shows a progress indicator that its own callbacks hide.
 */
package com.obtanor.woodridge.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.YoutubePlayerActivity;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.youtube.GetYoutubeChannelResponse;
import com.obtanor.woodridge.response.youtube.YoutubeGetDataResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragment extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    VideoAdapter videoAdapter;

    /**
     * Set from the server's channel response before the video request is made; the adapter's click
     * handler reads youtubeApiKey at tap time, so it holds the key from the latest successful
     * channel response.
     */
    String channelId = "";
    String youtubeApiKey = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);

        // The list needs a layout manager before the video callback attaches an adapter, or no
        // rows are laid out.
        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));

        mActivity.setTitle(getString(R.string.header_myVideo),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Without a connection no request is made, so no progress is shown and both layouts keep
        // the visibility they were inflated with.
        if(ConnectionUtil.isInternetAvailable(mActivity)){
            getYoutubeChannelId();
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

        return view;
    }

    /**
     * Each login value is parsed with Long.parseLong, so a non-numeric id throws
     * NumberFormatException right away, and the catch below turns that into the no-data state with
     * progress hidden.
     */
    void getYoutubeChannelId(){
        try{
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "YOUR_API_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeChannelResponse>() {
                        @Override
                        public void success(GetYoutubeChannelResponse getYoutubeChannelResponse, Response response) {
                            methods.isProgressHide();
                            // Only status 1 goes on to the video request; any other code, such as
                            // 0, ends with the no-data layout shown and the list hidden.
                            if(getYoutubeChannelResponse.statusCode == 1){

                                // The list is shown before any videos arrive, and the video
                                // callback sets both visibilities again from its own result.
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);

                                youtubeApiKey = getYoutubeChannelResponse.youTubeAPIKey;
                                channelId = getYoutubeChannelResponse.youTubeChannelId;

                                // Progress was hidden above and is shown again inside
                                // getYoutubeVideo, so the two requests show it one after the
                                // other.
                                getYoutubeVideo(getYoutubeChannelResponse.youTubeAPIKey, getYoutubeChannelResponse.youTubeChannelId);

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    });
        }catch (Exception e){
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the YouTube client for the channel's videos with fixed arguments: parts snippet and id,
     * date order, a count of 20 and type video.
     */
    void getYoutubeVideo(String youtubeApiKey, String channelId){

        try {

            methods.isProgressShow(mActivity);

            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(youtubeApiKey,
                    channelId,
                    "snippet,id",
                    "date",
                    20,
                    "video", new Callback<YoutubeGetDataResponse>() {
                        @Override
                        public void success(YoutubeGetDataResponse response, Response response1) {

                            if(response.items.size() > 0){
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                // A new adapter replaces any earlier one, so each successful
                                // response shows only its own items.
                                videoAdapter = new VideoAdapter(response.items);
                                rvVideo.setAdapter(videoAdapter);
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }

    }

    /**
     * As a non-static inner class it reads mActivity and youtubeApiKey from the fragment, and it
     * keeps the given list without copying it.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapter(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Each row needs snippet.thumbnails.high.url to be present, and the high-size
            // thumbnail is the one loaded into the drawee view.
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);

            holder.actvTitle.setText(videoList.get(position).snippet.title);

            // A new listener is set on every bind, so a recycled holder that is bound again opens
            // the video at its new position.
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivity.class)
                            .putExtra("VideoId", videoList.get(position).id.videoId)
                            .putExtra("YoutubeApiKey", youtubeApiKey)
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            @BindView(R.id.cvVideo)
            CardView cvVideo;


            public ViewHolder(View itemview) {
                super(itemview);
                ButterKnife.bind(this, itemview);
            }

        }
    }
}
