/*
 * Loads the logged-in user's YouTube videos and lists them in a RecyclerView, using one of two
 * flows. Startup fetches the channel id and API key from the app's server, then reads a
 * configuration flag. When the flag is false, the channel's 20 newest videos are shown directly
 * through VideoAdapterForOld. When it is true, those 20 newest videos become an allow-list. The
 * server's assigned video ids are gathered along with the contents of its playlists, only ids
 * found in the allow-list are kept, and their details are fetched by id and shown through
 * VideoAdapter. The requests are chained: most start from the success callback of the one before,
 * and they share state through the fragment's fields.
 */
package com.obtanor.woodridge.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.obtanor.woodridge.response.youtube.GetYoutubeChannelResponse;
import com.obtanor.woodridge.response.youtube.GetYoutubeListResponse;
import com.obtanor.woodridge.response.youtube.YoutubeGetDataByIdResponse;
import com.obtanor.woodridge.response.youtube.YoutubeGetDataResponse;
import com.obtanor.woodridge.response.youtube.YoutubePlayListGetDataResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragmentNew extends BaseFragment {

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Channel id from the server's response in getYoutubeChannelId. It is empty until that call
     * succeeds, and it is passed to the channel searches and to getYoutubeVideosById.
     */
    String channelId = "";
    /**
     * API key from the same response. It is sent with the YouTube requests and handed to
     * YoutubePlayerActivity when a row is tapped.
     */
    String youtubeApiKey = "";
    /**
     * Adapter for the filtered flow, replaced whenever getYoutubeVideosById returns items.
     */
    VideoAdapter videoAdapter;
    /**
     * Adapter for the unfiltered flow, built from the channel search results in getYoutubeVideo.
     */
    VideoAdapterForOld videoAdapterForOld;
    /**
     * Candidate video ids in arrival order: the server's direct video ids first, then the ids each
     * playlist callback appends. It is cleared only when a new server list response arrives.
     */
    private List<String> videoListArrayList = new ArrayList<>();
    /**
     * The ids of videoListArrayList that also occur in videoListForFiter. It is cleared and
     * rebuilt before each join.
     */
    private List<String> finalvideoListArrayList = new ArrayList<>();
    /**
     * Comma-joined form of finalvideoListArrayList, sent as the id list to getYoutubeVideosById.
     * It is reset when each server list response arrives.
     */
    private String strVideoList = "";
    /**
     * Parsed value of the Communication.IsVideoRestricted configuration item, and it selects the
     * filtered flow when true. It keeps its previous value (false at first) when the item is
     * absent or the configuration status is not 1.
     */
    private boolean isVideoNew = false;
    /**
     * Number of finished playlist requests, counting successes and failures alike. It is reset to
     * 0 for each server list response and compared with the playlist count to find the last
     * callback.
     */
    private int playListDoneCount = 0;

    /**
     * The channel's 20 newest videos from getYoutubeVideoForFilter, used as an allow-list: only
     * ids found here survive the filter. It is replaced only when a search returns items, so an
     * empty result keeps the previous contents.
     */
    List<YoutubeGetDataResponse.Item> videoListForFiter = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Must run before rvVideo and llNoDataFound are touched, since it sets the @BindView
        // fields from the inflated view.
        ButterKnife.bind(this, view);
        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Without a connection no request is made at all, so neither flow starts until the
        // fragment's view is created again.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getYoutubeChannelId();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return view;
    }


    /**
     * get youtube channel id
     */
    void getYoutubeChannelId() {
        try {
            // The indicator is hidden again in both callbacks and in the catch block.
            methods.isProgressShow(mActivity);
            // Long.parseLong throws NumberFormatException for a non-numeric org group, org or user
            // id; the catch block then shows the empty view.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(Long.parseLong
                            (Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods
                            .getLoginUser(mActivity).getOrgId()), "API_SECRET_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeChannelResponse>() {
                        @Override
                        public void success(GetYoutubeChannelResponse getYoutubeChannelResponse, Response response) {
                            methods.isProgressHide();
                            // Status 1 counts as success. The key and channel id are stored before
                            // getConfigrationList starts, so its callback can pass them on to the
                            // video requests.
                            if (getYoutubeChannelResponse.statusCode == 1) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                youtubeApiKey = getYoutubeChannelResponse.youTubeAPIKey;
                                channelId = getYoutubeChannelResponse.youTubeChannelId;
                                getConfigrationList();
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * get configration list
     */
    void getConfigrationList() {
        try {
            // Without a connection only a snackbar appears, and neither video flow starts.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong
                                (Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods
                                .getLoginUser(mActivity).getOrgId()), "API_SECRET_PLACEHOLDER", Common_Methods.getLoginUser(mActivity).getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList responseDapter, Response response) {
                                methods.isProgressHide();
                                // Only a status of 1 is scanned. The loop stops at the first item
                                // whose key equals Communication.IsVideoRestricted, ignoring case.
                                if (responseDapter.statusCode == 1) {
                                    if (responseDapter.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < responseDapter.myTimeTableList.size(); i++) {
                                            if (responseDapter.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoRestricted")) {
                                                // Boolean.parseBoolean gives true only for "true" in
                                                // any letter case, so any other value selects the
                                                // unfiltered flow.
                                                isVideoNew = Boolean.parseBoolean(responseDapter.myTimeTableList.get(i).ItemValue);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Runs even when the status is not 1; isVideoNew then keeps
                                // whatever value it already had.
                                if (isVideoNew)
                                    getYoutubeVideoForFilter(youtubeApiKey, channelId);
                                else
                                    getYoutubeVideo(youtubeApiKey, channelId);

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure here starts no video request, so the list stays as it
                                // was.
                                mActivity.errorType(error);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions, such as from a non-numeric org id, are only logged.
            e.printStackTrace();
        }
    }

    /**
     * request to get videoList list
     */
    void getYoutubeVideoList() {
        try {
            // The indicator is hidden at once in both callbacks. The playlist and by-id requests
            // then show it again on their own.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYouTubeVideoList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "API_SECRET_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeListResponse>() {
                        @Override
                        public void success(GetYoutubeListResponse GetYoutubeListResponse, Response response) {
                            methods.isProgressHide();
                            // Clearing the accumulators keeps an earlier load's ids and playlist
                            // count from carrying into this one.
                            videoListArrayList.clear();
                            strVideoList = "";
                            playListDoneCount = 0;
                            // If both the playlist and video lists are empty, the empty view is
                            // shown and nothing more is requested.
                            if (GetYoutubeListResponse.playListList.size() > 0 || GetYoutubeListResponse.videoListList.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                if (GetYoutubeListResponse.videoListList.size() > 0) {
                                    for (int i = 0; i < GetYoutubeListResponse.videoListList.size(); i++) {
                                        // Each Detail holds a video id here. These direct ids come
                                        // before any playlist ids, so they lead the final order.
                                        videoListArrayList.add(GetYoutubeListResponse.videoListList.get(i).Detail);
                                        Log.e("##VideoId", GetYoutubeListResponse.videoListList.get(i).Detail);
                                    }
                                }
                                if (GetYoutubeListResponse.playListList.size() > 0) {
                                    for (int i = 0; i < GetYoutubeListResponse.playListList.size(); i++) {
                                        Log.e("##PlayListId", GetYoutubeListResponse.playListList.get(i).Detail);
                                        // The Runnable needs an effectively final copy of i.
                                        int finalI = i;
                                        // Only the last playlist request is delayed by 2000 ms, so
                                        // its callback is meant to run after the earlier ones.
                                        // The filter-and-fetch step is done by whichever playlist
                                        // callback arrives last.
                                        if (i == GetYoutubeListResponse.playListList.size() - 1) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getYoutubePlayListVideo(youtubeApiKey, GetYoutubeListResponse.playListList.get(finalI).Detail,
                                                            finalI, GetYoutubeListResponse.playListList.size());
                                                }
                                            }, 2000);
                                        } else {
                                            // The earlier playlists are requested at once, in
                                            // parallel. Each result is appended to
                                            // videoListArrayList in whatever order the responses
                                            // arrive.
                                            getYoutubePlayListVideo(youtubeApiKey, GetYoutubeListResponse.playListList.get(i).Detail, i,
                                                    GetYoutubeListResponse.playListList.size());
                                        }
                                    }
                                } else {

                                    // With no playlists, the filter and join run here directly
                                    // instead of in the last playlist callback.
                                    finalvideoListArrayList.clear();
                                    // The nested loops keep ids in videoListArrayList order and
                                    // compare them ignoring case. For example, ids [a, b, c]
                                    // checked against allow-list [b, c, d] give [b, c]. An id is
                                    // added once for each matching pair, so duplicates in either
                                    // list repeat it.
                                    for (int j = 0; j < videoListArrayList.size(); j++) {
                                        for (int i = 0; i < videoListForFiter.size(); i++) {
                                            if (videoListArrayList.get(j).equalsIgnoreCase(videoListForFiter.get(i).id.videoId))
                                                finalvideoListArrayList.add(videoListArrayList.get(j));

                                        }
                                    }
                                    // Joins with commas and no trailing comma: [b, c] becomes
                                    // "b,c", and a single id stays as it is.
                                    for (int k = 0; k < finalvideoListArrayList.size(); k++) {
                                        if (k == 0)
                                            strVideoList = finalvideoListArrayList.get(k);
                                        else
                                            strVideoList = strVideoList + "," + finalvideoListArrayList.get(k);
                                    }
                                    Log.e("##strlist", strVideoList);
                                    getYoutubeVideosById(youtubeApiKey, channelId, strVideoList);
                                }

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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * request to get playlist videos
     *
     * @param key        youtube api key
     * @param playListId id of the playlist to load
     */
    void getYoutubePlayListVideo(String key, String playListId, int position, int listSize) {
        try {
            // Shown once per playlist request. It is hidden by the callback that completes the
            // count, or by a failure.
            methods.isProgressShow(mActivity);
            // Reads a single response of playlist items with parts "snippet,id" and "50" as the
            // count argument; no further pages are requested.
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getPlayListVideos(key, "snippet,id",
                    playListId,
                    "50", new Callback<YoutubePlayListGetDataResponse>() {
                        @Override
                        public void success(YoutubePlayListGetDataResponse youtubeGetDataResponse, Response response) {
                            // An empty playlist shows the empty view, but a later playlist with
                            // items shows the list again. The visibility while loading therefore
                            // depends on the order of callbacks.
                            if (youtubeGetDataResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                for (int i = 0; i < youtubeGetDataResponse.items.size(); i++) {
                                    Log.e("##VideoId", youtubeGetDataResponse.items.get(i).snippet.resourceId.videoId);
                                    // Playlist entries carry their video id in
                                    // snippet.resourceId.videoId, not in id.
                                    videoListArrayList.add(youtubeGetDataResponse.items.get(i).snippet.resourceId.videoId);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                            // The final filter and request run only for the last playlist
                            // callback to arrive. Earlier playlist callbacks only append their
                            // ids to videoListArrayList.
                            if (++playListDoneCount == listSize) {
                                methods.isProgressHide();
                                finalvideoListArrayList.clear();
                                // Same filter and join as the no-playlist branch of
                                // getYoutubeVideoList, now run over the direct ids and the
                                // playlist ids together.
                                for (int j = 0; j < videoListArrayList.size(); j++) {
                                    for (int i = 0; i < videoListForFiter.size(); i++) {
                                        if (videoListArrayList.get(j).equalsIgnoreCase(videoListForFiter.get(i).id.videoId))
                                            finalvideoListArrayList.add(videoListArrayList.get(j));

                                    }
                                }
                                for (int k = 0; k < finalvideoListArrayList.size(); k++) {
                                    if (k == 0)
                                        strVideoList = finalvideoListArrayList.get(k);
                                    else
                                        strVideoList = strVideoList + "," + finalvideoListArrayList.get(k);
                                }

                                getYoutubeVideosById(key, channelId, strVideoList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed playlist is still counted, so the other callbacks compare
                            // against the full listSize. The failing callback itself never runs
                            // the filter step.
                            playListDoneCount++;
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

    void getYoutubeVideosById(String key, String channelId, String videosId) {
        try {
            methods.isProgressShow(mActivity);
            // Looks up the joined, comma-separated ids in one request with parts "snippet,id".
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideosById(key,
                    "snippet,id",
                    videosId,
                    "50", new Callback<YoutubeGetDataByIdResponse>() {
                        @Override
                        public void success(YoutubeGetDataByIdResponse youtubeGetDataResponse, Response response) {
                            if (youtubeGetDataResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                // A new adapter replaces any earlier one, so the list shows only
                                // this response's items, in the order YouTube returns them.
                                videoAdapter = new VideoAdapter(youtubeGetDataResponse.items);
                                rvVideo.setAdapter(videoAdapter);
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                            // Hidden after the adapter or the empty view is set, on both branches.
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

    void getYoutubeVideoForFilter(String key, String channelId) {
        try {
            // Searches the channel for videos ordered by "date", with count 20 and type "video".
            // No progress indicator is shown for this step.
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(key, channelId,
                    "snippet,id", "date",
                    20, "video", new Callback<YoutubeGetDataResponse>() {
                        @Override
                        public void success(YoutubeGetDataResponse youtubeGetDataResponse, Response response) {
                            // The allow-list is replaced only when items arrive; an empty result
                            // keeps the previous one (empty on the first load).
                            if (youtubeGetDataResponse.items.size() > 0) {
                                videoListForFiter.clear();
                                videoListForFiter.addAll(youtubeGetDataResponse.items);

                            }
                            // Chained after the search so that the filter step, which reads
                            // videoListForFiter, runs only once the allow-list is filled. This
                            // call is made even when the search returned nothing.
                            getYoutubeVideoList();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the server list is not requested, so the filtered flow
                            // stops here.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * request to get videoList from youtube
     */
    void getYoutubeVideo(String key, String channelId) {
        try {
            methods.isProgressShow(mActivity);
            // Same channel search as getYoutubeVideoForFilter, but its results are shown directly,
            // with no server list and no playlists.
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(key, channelId,
                    "snippet,id", "date",
                    20, "video", new Callback<YoutubeGetDataResponse>() {
                        @Override
                        public void success(YoutubeGetDataResponse youtubeGetDataResponse, Response response) {
                            if (youtubeGetDataResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                videoAdapterForOld = new VideoAdapterForOld(youtubeGetDataResponse.items);
                                rvVideo.setAdapter(videoAdapterForOld);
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
     * Rows for the by-id lookup results. Tapping a row opens YoutubePlayerActivity with the item's
     * id passed directly as VideoId, together with the fragment's API key.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        /**
         * The list is kept as passed, not copied.
         */
        List<YoutubeGetDataByIdResponse.Item> videoList;

        public VideoAdapter(List<YoutubeGetDataByIdResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoAdapter.ViewHolder holder, final int position) {

            // Shows the "high" thumbnail from the item's snippet.
            Uri uri_cover = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri_cover);
            holder.actvTitle.setText(videoList.get(position).snippet.title);

            // The listener captures this bind's position. When a holder is rebound,
            // setOnClickListener replaces the old listener.
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivity.class)
                            .putExtra("VideoId", videoList.get(position).id)
                            .putExtra("YoutubeApiKey", youtubeApiKey));
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * ButterKnife.bind fills the fields through
         * VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.cvVideo)
            CardView cvVideo;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Rows for the channel search results, using the same row layout and tap behaviour as
     * VideoAdapter. Here the item's id is an object, so the video id is read from id.videoId.
     */
    class VideoAdapterForOld extends RecyclerView.Adapter<VideoAdapterForOld.ViewHolder> {

        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapterForOld(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public VideoAdapterForOld.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoAdapterForOld.ViewHolder holder, final int position) {

            // Reads the same thumbnail and title fields as VideoAdapter, from the search result
            // type.
            Uri uri_cover = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri_cover);
            holder.actvTitle.setText(videoList.get(position).snippet.title);

            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VideoId is taken from id.videoId, unlike VideoAdapter, which passes id
                    // itself.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivity.class)
                            .putExtra("VideoId", videoList.get(position).id.videoId)
                            .putExtra("YoutubeApiKey", youtubeApiKey));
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
