/*
 * Loads the video or audio items of a collection page by page and reports them to an
 * ExpertEveryCourseIView, and posts a play-count increment for one medium. Both list requests hit
 * the same endpoint. They differ only in the mediaType they send (the video method sends 1, the
 * audio method 2) and in the DTO they parse into. After parsing, each list is mapped by
 * changeVideoData or changeAudioData into CourseEveyDto objects, so the view receives one common
 * course type through the same success, failure and error callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyAudioDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyVideoDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertEveryCourseIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class ExpertEveryCoursePresenterImpl implements ExpertEveryCoursePresenter {

    private ExpertEveryCourseIView mIView;
    private Context mContext;
    private Gson gson;

    public ExpertEveryCoursePresenterImpl(ExpertEveryCourseIView mIView, Context mContext) {
        this.mContext = mContext;
        this.mIView = mIView;
        gson = new Gson();
    }

    @Override
    public void expertEveryVideoCourse(String id, int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/video/getCollectionVedios");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseStudyEveryError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseStudyEveryError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                CourseEveyVideoDto courseEveyDto = gson.fromJson(response, CourseEveyVideoDto.class);
                                if (courseEveyDto.getData() != null) {
                                    // If getVideoList() returns null, the loop in changeVideoData
                                    // throws NullPointerException; the catch below logs it and no
                                    // view callback happens.
                                    mIView.responseStudyEverySuccess(changeVideoData(courseEveyDto.getData().getVideoList()), courseEveyDto.getData().getTotalPageNumber());
                                } else {
                                    // Null data on a code 200 response is reported as a failure
                                    // carrying the server message.
                                    mIView.responseStudyEveryFailed(baseDto.getMessage());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseStudyEveryFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseStudyEveryError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("collectionId", id), new OkHttpClientManager.Param("mediaType", "1"), new OkHttpClientManager.Param("page", String.valueOf(page)), new OkHttpClientManager.Param("limit", ""));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void expertEveryAudioCourse(String id, int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/video/getCollectionVedios");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseStudyEveryError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseStudyEveryError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                CourseEveyAudioDto courseEveyDto = gson.fromJson(response, CourseEveyAudioDto.class);
                                if (courseEveyDto.getData() != null) {
                                    mIView.responseStudyEverySuccess(changeAudioData(courseEveyDto.getData().getAudioList()), courseEveyDto.getData().getTotalPageNumber());
                                } else {
                                    mIView.responseStudyEveryFailed(baseDto.getMessage());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseStudyEveryFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseStudyEveryError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("collectionId", id), new OkHttpClientManager.Param("mediaType", "2"), new OkHttpClientManager.Param("page", String.valueOf(page)), new OkHttpClientManager.Param("limit", ""));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void playAudioAdd(String audioId) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/video/playTimesPlus");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            }, new OkHttpClientManager.Param("mediaId", audioId));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    /**
     * Builds a new list with one CourseEveyDto per video in the same order. An empty input gives
     * an empty list; a null input throws NullPointerException at the loop.
     */
    public List<CourseEveyDto> changeVideoData(List<CourseEveyVideoDto.DataBean.VideoListBean> courses) {
        List<CourseEveyDto> mData = new ArrayList<>();
        for (CourseEveyVideoDto.DataBean.VideoListBean bean : courses) {
            CourseEveyDto course = new CourseEveyDto();
            course.setCourseCover(bean.getVideoCover());
            course.setCourseId(bean.getVideoId());
            course.setCourseLength(bean.getVideoLength());
            course.setCourseName(bean.getVideoName());
            course.setCoursePrice(bean.getVideoPrice());
            course.setCourseUrl(bean.getVideoUrl());
            course.setWatchNumbers(bean.getWatchNumbers());
            mData.add(course);
        }
        return mData;
    }

    /**
     * Audio counterpart of changeVideoData, with the same ordering and the same behaviour on empty
     * or null input.
     */
    public List<CourseEveyDto> changeAudioData(List<CourseEveyAudioDto.DataBean.AudioListBean> courses) {
        List<CourseEveyDto> mData = new ArrayList<>();
        for (CourseEveyAudioDto.DataBean.AudioListBean bean : courses) {
            CourseEveyDto course = new CourseEveyDto();
            course.setCourseCover(bean.getAudioCover());
            course.setCourseId(bean.getAudioId());
            course.setCourseLength(bean.getAudioLength());
            course.setCourseName(bean.getAudioName());
            course.setCoursePrice(bean.getAudioPrice());
            course.setCourseUrl(bean.getAudioUrl());
            // The audio listen count is stored in the same watchNumbers field that video uses, so
            // both media expose their count through one property.
            course.setWatchNumbers(bean.getListenNumbers());
            mData.add(course);
        }
        return mData;
    }
}
