/*
 * Maps Android layout resources to their data-binding classes and answers two lookups for the
 * binding runtime in this package. getDataBinder takes a layout id and a root view and returns the
 * matching binding object, or null for an unknown id. getLayoutId turns a view tag string of the
 * form "layout/<name>_0" into the same layout id, so the two can be chained: tag to id, then id to
 * binding. convertBrIdToString turns a numeric property id into its name by position in a fixed
 * array. No state changes after class loading, so the calls need no order and each instance
 * behaves the same.
 */
package android.databinding;

import android.view.View;

/**
 * The class is package-private, like its non-public methods, so only classes in the
 * android.databinding package can see them; code in the app's own packages reaches it only through
 * that package's public classes. It keeps no instance fields, so one shared instance or many fresh
 * ones give identical answers.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;

  /**
   * Does nothing beyond creating the object; no table is built here, since the layout lookups are
   * switch statements and the name table is a static array filled when InnerBrLookup is first
   * touched.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class for layoutId and asks it to bind the already-inflated view, passing
   * bindingComponent along unchanged. The result depends only on layoutId: the view's contents
   * play no part in choosing the case. An id not listed below, including 0 from a failed
   * getLayoutId lookup, selects no case and yields null, because Android resource ids are never 0.
   * A layout added to the app shows up here only if a case is added for its id, and getLayoutId
   * needs a matching case for its tag too, or tag-based lookups will keep returning 0 for it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starts as null so that an unmatched id falls straight through the switch and is returned as
    // null, with no default branch needed.
    ViewDataBinding binding = null;
    // The case labels are the app's R.layout constants, which must be compile-time constants for a
    // switch; every label must also be distinct, or the class will not compile, so two layouts can
    // never share a case.
    switch(layoutId) {
      // Example: if the caller passes R.layout.a_advice and the root view inflated from that
      // layout, this case runs, AAdviceBinding.bind receives that view and the component, and its
      // result is what the method returns.
      case nordavik.com.org.DOMIHome.R.layout.a_advice:
        // The binding class is named fully qualified because this class lives in
        // android.databinding and imports nothing from the app's databinding package; each case
        // calls the static bind of the class whose name matches its layout.
        binding = nordavik.com.org.DOMIHome.databinding.AAdviceBinding.bind(view, bindingComponent);
        // Each case ends in break; without it control would fall into the next case and overwrite
        // binding with a different class bound to the same view.
        break;
      case nordavik.com.org.DOMIHome.R.layout.a_apply_expert:
        binding = nordavik.com.org.DOMIHome.databinding.AApplyExpertBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.a_join_xuanshang:
        binding = nordavik.com.org.DOMIHome.databinding.AJoinXuanshangBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.a_login:
        binding = nordavik.com.org.DOMIHome.databinding.ALoginBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.a_tixian:
        binding = nordavik.com.org.DOMIHome.databinding.ATixianBinding.bind(view, bindingComponent);
        break;
      // checked_menu here and i_checked_menu further down are separate layouts with separate ids
      // and separate binding classes, so a view from one must be passed with its own id, not the
      // other's.
      case nordavik.com.org.DOMIHome.R.layout.checked_menu:
        binding = nordavik.com.org.DOMIHome.databinding.CheckedMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_advice:
        binding = nordavik.com.org.DOMIHome.databinding.FAdviceBinding.bind(view, bindingComponent);
        break;
      // f_advice_comment_commit and f_advice_commit differ only by one word, yet map to different
      // binding classes; passing the wrong one of the two ids binds the view with the wrong class
      // for its layout.
      case nordavik.com.org.DOMIHome.R.layout.f_advice_comment_commit:
        binding = nordavik.com.org.DOMIHome.databinding.FAdviceCommentCommitBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_advice_commit:
        binding = nordavik.com.org.DOMIHome.databinding.FAdviceCommitBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_answer_detail:
        binding = nordavik.com.org.DOMIHome.databinding.FAnswerDetailBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_apply_expert_complete_info:
        binding = nordavik.com.org.DOMIHome.databinding.FApplyExpertCompleteInfoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_apply_expert_contract:
        binding = nordavik.com.org.DOMIHome.databinding.FApplyExpertContractBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_apply_reserve:
        binding = nordavik.com.org.DOMIHome.databinding.FApplyReserveBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_article_detail:
        binding = nordavik.com.org.DOMIHome.databinding.FArticleDetailBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_complain:
        binding = nordavik.com.org.DOMIHome.databinding.FComplainBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_complete_info:
        binding = nordavik.com.org.DOMIHome.databinding.FCompleteInfoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_comunication:
        binding = nordavik.com.org.DOMIHome.databinding.FComunicationBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_course_detail:
        binding = nordavik.com.org.DOMIHome.databinding.FCourseDetailBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_expert_comment:
        binding = nordavik.com.org.DOMIHome.databinding.FExpertCommentBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_expert_complain:
        binding = nordavik.com.org.DOMIHome.databinding.FExpertComplainBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_feedback:
        binding = nordavik.com.org.DOMIHome.databinding.FFeedbackBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_freevideos:
        binding = nordavik.com.org.DOMIHome.databinding.FFreevideosBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_home:
        binding = nordavik.com.org.DOMIHome.databinding.FHomeBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_message_view:
        binding = nordavik.com.org.DOMIHome.databinding.FMessageViewBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_mine:
        binding = nordavik.com.org.DOMIHome.databinding.FMineBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_account:
        binding = nordavik.com.org.DOMIHome.databinding.FMyAccountBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_advice:
        binding = nordavik.com.org.DOMIHome.databinding.FMyAdviceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_collect:
        binding = nordavik.com.org.DOMIHome.databinding.FMyCollectBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_draft_box:
        binding = nordavik.com.org.DOMIHome.databinding.FMyDraftBoxBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_fans:
        binding = nordavik.com.org.DOMIHome.databinding.FMyFansBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_follow:
        binding = nordavik.com.org.DOMIHome.databinding.FMyFollowBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_message:
        binding = nordavik.com.org.DOMIHome.databinding.FMyMessageBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_reward:
        binding = nordavik.com.org.DOMIHome.databinding.FMyRewardBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_score:
        binding = nordavik.com.org.DOMIHome.databinding.FMyScoreBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_upload:
        binding = nordavik.com.org.DOMIHome.databinding.FMyUploadBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_my_video:
        binding = nordavik.com.org.DOMIHome.databinding.FMyVideoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_personal_home:
        binding = nordavik.com.org.DOMIHome.databinding.FPersonalHomeBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_pick_date:
        binding = nordavik.com.org.DOMIHome.databinding.FPickDateBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_rank:
        binding = nordavik.com.org.DOMIHome.databinding.FRankBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_rank_rule:
        binding = nordavik.com.org.DOMIHome.databinding.FRankRuleBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_recharge:
        binding = nordavik.com.org.DOMIHome.databinding.FRechargeBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_reply_list:
        binding = nordavik.com.org.DOMIHome.databinding.FReplyListBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_reward_detail:
        binding = nordavik.com.org.DOMIHome.databinding.FRewardDetailBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_search_result:
        binding = nordavik.com.org.DOMIHome.databinding.FSearchResultBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_send_advice:
        binding = nordavik.com.org.DOMIHome.databinding.FSendAdviceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_send_article:
        binding = nordavik.com.org.DOMIHome.databinding.FSendArticleBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_send_xuanshang:
        binding = nordavik.com.org.DOMIHome.databinding.FSendXuanshangBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_study:
        binding = nordavik.com.org.DOMIHome.databinding.FStudyBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_webview:
        binding = nordavik.com.org.DOMIHome.databinding.FWebviewBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_withdraw:
        binding = nordavik.com.org.DOMIHome.databinding.FWithdrawBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.f_xuanshang_detail:
        binding = nordavik.com.org.DOMIHome.databinding.FXuanshangDetailBinding.bind(view, bindingComponent);
        break;
      // From here the i_ layouts follow the same pattern; each id still selects exactly one
      // binding class, whatever the shared prefix of the names.
      case nordavik.com.org.DOMIHome.R.layout.i_advice:
        binding = nordavik.com.org.DOMIHome.databinding.IAdviceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_advice_mine_text:
        binding = nordavik.com.org.DOMIHome.databinding.IAdviceMineTextBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_advice_mine_voice:
        binding = nordavik.com.org.DOMIHome.databinding.IAdviceMineVoiceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_advice_their_text:
        binding = nordavik.com.org.DOMIHome.databinding.IAdviceTheirTextBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_advice_their_voice:
        binding = nordavik.com.org.DOMIHome.databinding.IAdviceTheirVoiceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_amount:
        binding = nordavik.com.org.DOMIHome.databinding.IAmountBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_answer_item:
        binding = nordavik.com.org.DOMIHome.databinding.IAnswerItemBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_apply_item:
        binding = nordavik.com.org.DOMIHome.databinding.IApplyItemBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_apply_item_last:
        binding = nordavik.com.org.DOMIHome.databinding.IApplyItemLastBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_article:
        binding = nordavik.com.org.DOMIHome.databinding.IArticleBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_article_simple:
        binding = nordavik.com.org.DOMIHome.databinding.IArticleSimpleBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_checkbox_menu:
        binding = nordavik.com.org.DOMIHome.databinding.ICheckboxMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_checked_menu:
        binding = nordavik.com.org.DOMIHome.databinding.ICheckedMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_checked_menu_reward:
        binding = nordavik.com.org.DOMIHome.databinding.ICheckedMenuRewardBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_click_menu:
        binding = nordavik.com.org.DOMIHome.databinding.IClickMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_collect_article_item:
        binding = nordavik.com.org.DOMIHome.databinding.ICollectArticleItemBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_collect_video:
        binding = nordavik.com.org.DOMIHome.databinding.ICollectVideoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_comment:
        binding = nordavik.com.org.DOMIHome.databinding.ICommentBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_common:
        binding = nordavik.com.org.DOMIHome.databinding.ICommonBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_draft:
        binding = nordavik.com.org.DOMIHome.databinding.IDraftBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_edit_image_paragraph:
        binding = nordavik.com.org.DOMIHome.databinding.IEditImageParagraphBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_edit_text_paragraph:
        binding = nordavik.com.org.DOMIHome.databinding.IEditTextParagraphBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_fans:
        binding = nordavik.com.org.DOMIHome.databinding.IFansBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_first_click_menu:
        binding = nordavik.com.org.DOMIHome.databinding.IFirstClickMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_follow:
        binding = nordavik.com.org.DOMIHome.databinding.IFollowBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_hot_search:
        binding = nordavik.com.org.DOMIHome.databinding.IHotSearchBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_image:
        binding = nordavik.com.org.DOMIHome.databinding.IImageBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_image_paragraph:
        binding = nordavik.com.org.DOMIHome.databinding.IImageParagraphBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_jifen_detail:
        binding = nordavik.com.org.DOMIHome.databinding.IJifenDetailBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_menu:
        binding = nordavik.com.org.DOMIHome.databinding.IMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_my_message:
        binding = nordavik.com.org.DOMIHome.databinding.IMyMessageBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_myadvice:
        binding = nordavik.com.org.DOMIHome.databinding.IMyadviceBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_paid_video:
        binding = nordavik.com.org.DOMIHome.databinding.IPaidVideoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_pay_item:
        binding = nordavik.com.org.DOMIHome.databinding.IPayItemBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_question:
        binding = nordavik.com.org.DOMIHome.databinding.IQuestionBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_rank:
        binding = nordavik.com.org.DOMIHome.databinding.IRankBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_reply:
        binding = nordavik.com.org.DOMIHome.databinding.IReplyBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_reserve_time:
        binding = nordavik.com.org.DOMIHome.databinding.IReserveTimeBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_search:
        binding = nordavik.com.org.DOMIHome.databinding.ISearchBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_search_history:
        binding = nordavik.com.org.DOMIHome.databinding.ISearchHistoryBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_search_hot:
        binding = nordavik.com.org.DOMIHome.databinding.ISearchHotBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_share:
        binding = nordavik.com.org.DOMIHome.databinding.IShareBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_sort_menu:
        binding = nordavik.com.org.DOMIHome.databinding.ISortMenuBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_study:
        binding = nordavik.com.org.DOMIHome.databinding.IStudyBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_tag:
        binding = nordavik.com.org.DOMIHome.databinding.ITagBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_text:
        binding = nordavik.com.org.DOMIHome.databinding.ITextBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_text_paragraph:
        binding = nordavik.com.org.DOMIHome.databinding.ITextParagraphBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_transparent:
        binding = nordavik.com.org.DOMIHome.databinding.ITransparentBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.i_uploaded_article:
        binding = nordavik.com.org.DOMIHome.databinding.IUploadedArticleBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.loading:
        binding = nordavik.com.org.DOMIHome.databinding.LoadingBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.rank_user:
        binding = nordavik.com.org.DOMIHome.databinding.RankUserBinding.bind(view, bindingComponent);
        break;
      // The v_dialog_ layouts are handled exactly like the rest: nothing in this method treats
      // dialogs differently, the only input that matters is the id.
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_confirm:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogAdviceConfirmBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogAdvicePayBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay_success:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogAdvicePaySuccessBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_apply_expert:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogApplyExpertBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_article_send_success:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogArticleSendSuccessBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_expert_sort:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogExpertSortBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_filter:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogFilterBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_modify_photo:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogModifyPhotoBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_option:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogOptionBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_pay:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogPayBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_ques_sort:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogQuesSortBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_send_xs_success:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogSendXsSuccessBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_dialog_share:
        binding = nordavik.com.org.DOMIHome.databinding.VDialogShareBinding.bind(view, bindingComponent);
        break;
      // The four v_tabbar layouts each have their own id and binding class, so a caller must pass
      // the id of the variant that was actually inflated, not a shared one.
      case nordavik.com.org.DOMIHome.R.layout.v_tabbar:
        binding = nordavik.com.org.DOMIHome.databinding.VTabbarBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_tabbar_dimgray:
        binding = nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_tabbar_gray:
        binding = nordavik.com.org.DOMIHome.databinding.VTabbarGrayBinding.bind(view, bindingComponent);
        break;
      case nordavik.com.org.DOMIHome.R.layout.v_tabbar_white:
        binding = nordavik.com.org.DOMIHome.databinding.VTabbarWhiteBinding.bind(view, bindingComponent);
        break;
    }
    // Returns the binding chosen above, or null when layoutId matched no case; callers have to
    // handle null rather than expect an exception for an unknown layout.
    return binding;
  }

  /**
   * Overload for a layout whose content is a set of root views rather than one. It ignores all
   * three arguments and returns null for every layout id, so in this mapper no layout can be bound
   * through the multi-view path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null here is the same answer the single-view method gives for an id it does not know.
    return null;
  }

  /**
   * Resolves a view tag to a layout id in two steps: the string's hashCode picks a case in
   * constant time, then an exact equals check inside that case confirms the match. The tag must be
   * exactly "layout/", the layout name and "_0", in that case, with nothing extra;
   * "layout/f_home_0" resolves, while "layout/f_home", "Layout/f_home_0" and "layout/f_home_1" all
   * return 0. Zero is the "no layout" answer in every failure path, which is safe as a sentinel
   * because Android never assigns 0 as a resource id.
   */
  int getLayoutId(String tag) {
    // A null tag is answered with 0 before hashCode is called, since calling a method on null
    // would throw a NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is a 32-bit int and can be negative, which is why many case labels below are
    // negative; it is computed once and reused for the switch.
    final int code = tag.hashCode();
    // Each case label must equal the hashCode of the string tested inside that case, or that case
    // can never be reached; renaming a layout therefore means changing both the string and its
    // label together. The cases are sorted by label from lowest to highest, which keeps them easy
    // to scan but has no effect on the result.
    switch(code) {
      // Example: a tag equal to "layout/f_search_result_0" computes the hash that selects this
      // case, passes the equals check, and the method returns R.layout.f_search_result.
      case -2126939193: {
        // The equals check is needed because different strings can share a hashCode; without it
        // any string that collided with this label would be taken for this layout.
        if(tag.equals("layout/f_search_result_0")) {
          // The value returned is the same constant getDataBinder switches on, so passing it
          // straight into getDataBinder selects the FSearchResultBinding case.
          return nordavik.com.org.DOMIHome.R.layout.f_search_result;
        }
        // Reached when the hash matched but the text did not, as on a collision; break leaves the
        // switch and the method ends in return 0, not in a wrong layout.
        break;
      }
      // The case body repeats the same pattern as above: one exact string, one layout id, and a
      // break on mismatch, so each case can be added, removed or reordered on its own.
      case -2117085337: {
        if(tag.equals("layout/v_tabbar_gray_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_tabbar_gray;
        }
        break;
      }
      case -2105868501: {
        if(tag.equals("layout/i_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_menu;
        }
        break;
      }
      case -2096601491: {
        if(tag.equals("layout/checked_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.checked_menu;
        }
        break;
      }
      case -2082908767: {
        if(tag.equals("layout/i_edit_image_paragraph_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_edit_image_paragraph;
        }
        break;
      }
      case -2053884971: {
        if(tag.equals("layout/f_my_reward_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_reward;
        }
        break;
      }
      case -2022264706: {
        if(tag.equals("layout/v_dialog_send_xs_success_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_send_xs_success;
        }
        break;
      }
      case -1966426440: {
        if(tag.equals("layout/i_rank_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_rank;
        }
        break;
      }
      case -1963204280: {
        if(tag.equals("layout/loading_0")) {
          return nordavik.com.org.DOMIHome.R.layout.loading;
        }
        break;
      }
      case -1905167495: {
        if(tag.equals("layout/i_text_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_text;
        }
        break;
      }
      case -1870767727: {
        if(tag.equals("layout/f_expert_complain_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_expert_complain;
        }
        break;
      }
      case -1866469166: {
        if(tag.equals("layout/v_dialog_filter_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_filter;
        }
        break;
      }
      case -1848880157: {
        if(tag.equals("layout/f_my_message_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_message;
        }
        break;
      }
      case -1839429522: {
        if(tag.equals("layout/f_send_article_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_send_article;
        }
        break;
      }
      case -1834157416: {
        if(tag.equals("layout/f_complain_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_complain;
        }
        break;
      }
      case -1715107991: {
        if(tag.equals("layout/f_apply_expert_contract_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_apply_expert_contract;
        }
        break;
      }
      case -1709681372: {
        if(tag.equals("layout/i_amount_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_amount;
        }
        break;
      }
      case -1676322759: {
        if(tag.equals("layout/f_expert_comment_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_expert_comment;
        }
        break;
      }
      case -1646851526: {
        if(tag.equals("layout/a_join_xuanshang_0")) {
          return nordavik.com.org.DOMIHome.R.layout.a_join_xuanshang;
        }
        break;
      }
      case -1553934928: {
        if(tag.equals("layout/f_comunication_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_comunication;
        }
        break;
      }
      case -1547786388: {
        if(tag.equals("layout/i_article_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_article;
        }
        break;
      }
      case -1535076825: {
        if(tag.equals("layout/i_article_simple_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_article_simple;
        }
        break;
      }
      case -1512503337: {
        if(tag.equals("layout/f_my_follow_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_follow;
        }
        break;
      }
      case -1480195639: {
        if(tag.equals("layout/f_my_draft_box_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_draft_box;
        }
        break;
      }
      case -1423832958: {
        if(tag.equals("layout/f_reply_list_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_reply_list;
        }
        break;
      }
      case -1397743343: {
        if(tag.equals("layout/f_advice_commit_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_advice_commit;
        }
        break;
      }
      case -1224318321: {
        if(tag.equals("layout/v_dialog_option_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_option;
        }
        break;
      }
      case -1217257296: {
        if(tag.equals("layout/i_myadvice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_myadvice;
        }
        break;
      }
      case -1160599217: {
        if(tag.equals("layout/v_dialog_article_send_success_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_article_send_success;
        }
        break;
      }
      case -1160558228: {
        if(tag.equals("layout/f_webview_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_webview;
        }
        break;
      }
      case -1084377611: {
        if(tag.equals("layout/v_dialog_apply_expert_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_apply_expert;
        }
        break;
      }
      case -1063220721: {
        if(tag.equals("layout/i_advice_their_text_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_advice_their_text;
        }
        break;
      }
      case -969763306: {
        if(tag.equals("layout/i_sort_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_sort_menu;
        }
        break;
      }
      case -956764791: {
        if(tag.equals("layout/i_search_history_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_search_history;
        }
        break;
      }
      case -932300505: {
        if(tag.equals("layout/f_complete_info_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_complete_info;
        }
        break;
      }
      case -918300220: {
        if(tag.equals("layout/i_advice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_advice;
        }
        break;
      }
      case -905471378: {
        if(tag.equals("layout/f_my_score_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_score;
        }
        break;
      }
      case -901226484: {
        if(tag.equals("layout/i_jifen_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_jifen_detail;
        }
        break;
      }
      case -872082284: {
        if(tag.equals("layout/i_paid_video_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_paid_video;
        }
        break;
      }
      case -848124398: {
        if(tag.equals("layout/i_advice_their_voice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_advice_their_voice;
        }
        break;
      }
      case -808643081: {
        if(tag.equals("layout/i_common_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_common;
        }
        break;
      }
      case -790919229: {
        if(tag.equals("layout/i_checked_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_checked_menu;
        }
        break;
      }
      case -781585668: {
        if(tag.equals("layout/i_reserve_time_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_reserve_time;
        }
        break;
      }
      case -713257568: {
        if(tag.equals("layout/i_reply_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_reply;
        }
        break;
      }
      case -651233133: {
        if(tag.equals("layout/v_dialog_ques_sort_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_ques_sort;
        }
        break;
      }
      case -638218700: {
        if(tag.equals("layout/f_feedback_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_feedback;
        }
        break;
      }
      case -633965402: {
        if(tag.equals("layout/i_hot_search_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_hot_search;
        }
        break;
      }
      case -484547760: {
        if(tag.equals("layout/v_dialog_pay_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_pay;
        }
        break;
      }
      case -473513110: {
        if(tag.equals("layout/i_answer_item_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_answer_item;
        }
        break;
      }
      case -392775705: {
        if(tag.equals("layout/a_tixian_0")) {
          return nordavik.com.org.DOMIHome.R.layout.a_tixian;
        }
        break;
      }
      case -378296275: {
        if(tag.equals("layout/i_checked_menu_reward_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_checked_menu_reward;
        }
        break;
      }
      case -328759705: {
        if(tag.equals("layout/f_advice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_advice;
        }
        break;
      }
      case -316392846: {
        if(tag.equals("layout/i_question_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_question;
        }
        break;
      }
      case -250313177: {
        if(tag.equals("layout/f_my_upload_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_upload;
        }
        break;
      }
      case -169024025: {
        if(tag.equals("layout/v_tabbar_white_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_tabbar_white;
        }
        break;
      }
      case -148402274: {
        if(tag.equals("layout/i_advice_mine_text_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_advice_mine_text;
        }
        break;
      }
      case -132758893: {
        if(tag.equals("layout/v_dialog_advice_confirm_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_confirm;
        }
        break;
      }
      case -126498253: {
        if(tag.equals("layout/f_send_xuanshang_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_send_xuanshang;
        }
        break;
      }
      case -65694853: {
        if(tag.equals("layout/v_dialog_advice_pay_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay;
        }
        break;
      }
      // First case with a positive label; the sign only reflects the hash arithmetic and does not
      // matter for the lookup.
      case 40140172: {
        if(tag.equals("layout/f_message_view_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_message_view;
        }
        break;
      }
      case 53041116: {
        if(tag.equals("layout/i_collect_video_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_collect_video;
        }
        break;
      }
      case 95276605: {
        if(tag.equals("layout/i_follow_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_follow;
        }
        break;
      }
      case 104156113: {
        if(tag.equals("layout/i_image_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_image;
        }
        break;
      }
      case 104735383: {
        if(tag.equals("layout/i_draft_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_draft;
        }
        break;
      }
      case 109301335: {
        if(tag.equals("layout/a_login_0")) {
          return nordavik.com.org.DOMIHome.R.layout.a_login;
        }
        break;
      }
      case 180670594: {
        if(tag.equals("layout/f_send_advice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_send_advice;
        }
        break;
      }
      case 189034303: {
        if(tag.equals("layout/v_dialog_advice_pay_success_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay_success;
        }
        break;
      }
      case 246440277: {
        if(tag.equals("layout/i_share_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_share;
        }
        break;
      }
      case 322416037: {
        if(tag.equals("layout/f_answer_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_answer_detail;
        }
        break;
      }
      case 371998663: {
        if(tag.equals("layout/v_dialog_modify_photo_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_modify_photo;
        }
        break;
      }
      case 439689681: {
        if(tag.equals("layout/i_checkbox_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_checkbox_menu;
        }
        break;
      }
      case 455925410: {
        if(tag.equals("layout/f_rank_rule_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_rank_rule;
        }
        break;
      }
      case 465842495: {
        if(tag.equals("layout/f_pick_date_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_pick_date;
        }
        break;
      }
      case 471934440: {
        if(tag.equals("layout/f_course_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_course_detail;
        }
        break;
      }
      case 484329523: {
        if(tag.equals("layout/f_freevideos_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_freevideos;
        }
        break;
      }
      case 492596112: {
        if(tag.equals("layout/i_tag_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_tag;
        }
        break;
      }
      case 501833059: {
        if(tag.equals("layout/i_uploaded_article_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_uploaded_article;
        }
        break;
      }
      case 608062655: {
        if(tag.equals("layout/i_study_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_study;
        }
        break;
      }
      case 629011005: {
        if(tag.equals("layout/v_tabbar_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_tabbar;
        }
        break;
      }
      case 653807820: {
        if(tag.equals("layout/a_advice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.a_advice;
        }
        break;
      }
      case 682120820: {
        if(tag.equals("layout/i_search_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_search;
        }
        break;
      }
      case 692654741: {
        if(tag.equals("layout/i_comment_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_comment;
        }
        break;
      }
      case 706225649: {
        if(tag.equals("layout/f_advice_comment_commit_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_advice_comment_commit;
        }
        break;
      }
      case 792271248: {
        if(tag.equals("layout/i_apply_item_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_apply_item;
        }
        break;
      }
      case 862311677: {
        if(tag.equals("layout/i_collect_article_item_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_collect_article_item;
        }
        break;
      }
      case 925040842: {
        if(tag.equals("layout/rank_user_0")) {
          return nordavik.com.org.DOMIHome.R.layout.rank_user;
        }
        break;
      }
      case 929411264: {
        if(tag.equals("layout/i_my_message_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_my_message;
        }
        break;
      }
      case 991938367: {
        if(tag.equals("layout/f_apply_expert_complete_info_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_apply_expert_complete_info;
        }
        break;
      }
      case 1047441159: {
        if(tag.equals("layout/v_dialog_share_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_share;
        }
        break;
      }
      // Example: a view tagged "layout/f_home_0" ends up here and gets R.layout.f_home; the tag
      // "layout/f_home_0 " with a trailing space hashes differently and falls through to 0.
      case 1121679374: {
        if(tag.equals("layout/f_home_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_home;
        }
        break;
      }
      case 1259313794: {
        if(tag.equals("layout/f_mine_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_mine;
        }
        break;
      }
      case 1290674646: {
        if(tag.equals("layout/i_pay_item_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_pay_item;
        }
        break;
      }
      case 1310186920: {
        if(tag.equals("layout/i_text_paragraph_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_text_paragraph;
        }
        break;
      }
      case 1330916356: {
        if(tag.equals("layout/f_xuanshang_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_xuanshang_detail;
        }
        break;
      }
      case 1350164694: {
        if(tag.equals("layout/f_recharge_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_recharge;
        }
        break;
      }
      case 1376444537: {
        if(tag.equals("layout/f_withdraw_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_withdraw;
        }
        break;
      }
      case 1395077147: {
        if(tag.equals("layout/f_rank_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_rank;
        }
        break;
      }
      case 1396382953: {
        if(tag.equals("layout/v_tabbar_dimgray_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_tabbar_dimgray;
        }
        break;
      }
      case 1397851494: {
        if(tag.equals("layout/f_my_fans_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_fans;
        }
        break;
      }
      case 1401628672: {
        if(tag.equals("layout/i_image_paragraph_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_image_paragraph;
        }
        break;
      }
      case 1418130033: {
        if(tag.equals("layout/i_first_click_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_first_click_menu;
        }
        break;
      }
      case 1474623558: {
        if(tag.equals("layout/f_my_collect_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_collect;
        }
        break;
      }
      case 1478297467: {
        if(tag.equals("layout/v_dialog_expert_sort_0")) {
          return nordavik.com.org.DOMIHome.R.layout.v_dialog_expert_sort;
        }
        break;
      }
      case 1513706754: {
        if(tag.equals("layout/i_search_hot_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_search_hot;
        }
        break;
      }
      case 1582521730: {
        if(tag.equals("layout/i_click_menu_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_click_menu;
        }
        break;
      }
      case 1583246676: {
        if(tag.equals("layout/f_reward_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_reward_detail;
        }
        break;
      }
      case 1735458748: {
        if(tag.equals("layout/f_study_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_study;
        }
        break;
      }
      case 1741443683: {
        if(tag.equals("layout/i_advice_mine_voice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_advice_mine_voice;
        }
        break;
      }
      case 1751971815: {
        if(tag.equals("layout/i_edit_text_paragraph_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_edit_text_paragraph;
        }
        break;
      }
      case 1768887134: {
        if(tag.equals("layout/f_my_advice_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_advice;
        }
        break;
      }
      case 1811015240: {
        if(tag.equals("layout/i_transparent_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_transparent;
        }
        break;
      }
      case 1813772382: {
        if(tag.equals("layout/f_apply_reserve_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_apply_reserve;
        }
        break;
      }
      case 1866475057: {
        if(tag.equals("layout/f_personal_home_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_personal_home;
        }
        break;
      }
      case 1918278167: {
        if(tag.equals("layout/f_my_video_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_video;
        }
        break;
      }
      case 1984998732: {
        if(tag.equals("layout/i_fans_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_fans;
        }
        break;
      }
      case 2000163687: {
        if(tag.equals("layout/i_apply_item_last_0")) {
          return nordavik.com.org.DOMIHome.R.layout.i_apply_item_last;
        }
        break;
      }
      case 2015210153: {
        if(tag.equals("layout/f_article_detail_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_article_detail;
        }
        break;
      }
      case 2059070601: {
        if(tag.equals("layout/f_my_account_0")) {
          return nordavik.com.org.DOMIHome.R.layout.f_my_account;
        }
        break;
      }
      // Last case, holding the largest label; tags whose hash matches no label skip the switch
      // body entirely and reach the return below.
      case 2134671599: {
        if(tag.equals("layout/a_apply_expert_0")) {
          return nordavik.com.org.DOMIHome.R.layout.a_apply_expert;
        }
        break;
      }
    }
    // Common exit for an unknown tag, a hash collision that failed equals, or any tag in the wrong
    // format; callers receive 0 rather than an exception.
    return 0;
  }

  /**
   * Gives the property name for a numeric id by using the id directly as an index into
   * InnerBrLookup.sKeys; names are not searched or hashed. Example: 0 gives "_all", 1 gives
   * "account" and 2 gives "adapter", while -1, or any value equal to or above the array length,
   * gives null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so out-of-range ids return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // The first use of InnerBrLookup here triggers its static initializer, so the array is
        // built only when a name is first requested.
        return InnerBrLookup.sKeys[localId];
    }
    // Null means the id is outside the table, and is the only result for negative or too-large
    // ids.
    return null;
  }

    /**
     * Wrapping the array in a nested static class defers building it until convertBrIdToString
     * first reads it, instead of when DataBinderMapper itself is loaded; Java class initialization
     * also makes that first build thread-safe.
     */
    private static class InnerBrLookup {
        /**
         * The lookup is purely positional: each name's index is its id, so inserting, removing or
         * reordering an entry shifts the name returned for every later id. After "_all" the names
         * appear in ascending string order, where uppercase letters sort before lowercase. Entries
         * differing only by case or by a letter, such as "nickName" and "nickname" or
         * "collectcoun" and "collectcount", are separate entries at separate indexes, each
         * returned as written.
         */
        static String[] sKeys = new String[]{
            "_all",
            "account",
            "adapter",
            "advice",
            "adviceContentList",
            "adviceId",
            "adviceInfo",
            "agreed",
            "all",
            "allSelected",
            "allVideoPrice",
            "allowComment",
            "allowDelete",
            "allowEdit",
            "allowJoin",
            "allowReply",
            "allowSend",
            "allowUnAttetion",
            "amount",
            "amountList",
            "answer",
            "answerCount",
            "answerItem",
            "answerSelected",
            "answerTime",
            "answercoun",
            "appling",
            "applyItem",
            "applyList",
            "applyProgress",
            "areas",
            "article",
            "articleItem",
            "articleSelected",
            "articleType",
            "articles",
            "attented",
            "attentionFlag",
            "attentioncoun",
            "attentioned",
            "author",
            "avatar",
            "background",
            "balance",
            "balanceItem",
            "bank",
            "browser",
            "buttonText",
            "cardNo",
            "charge",
            "checked",
            "click",
            "code",
            "collect",
            "collectTime",
            "collectcoun",
            "collectcount",
            "collectflag",
            "collecttime",
            "comment",
            "commentContent",
            "commentContentVisibility",
            "commentItems",
            "commentList",
            "commentSelected",
            "commentcontent",
            "commentcount",
            "commentlike",
            "commenttime",
            "commonItem",
            "communication",
            "company",
            "complain",
            "completed",
            "consultmoney",
            "contact",
            "content",
            "contentType",
            "contract",
            "cover",
            "currentUser",
            "date",
            "dateSelector",
            "desc",
            "descContentVisibility",
            "descSelected",
            "description",
            "detail",
            "dialog",
            "dialogModel",
            "displayTime",
            "draftBox",
            "editor",
            "endDate",
            "expert",
            "expertId",
            "expertSelected",
            "expertflag",
            "fans",
            "fanscoun",
            "feedback",
            "feel",
            "follows",
            "freeflag",
            "handler",
            "historyList",
            "home",
            "hotDegree",
            "hotSearch",
            "hotTags",
            "hour",
            "icon",
            "image",
            "imageList",
            "imageSrc",
            "img",
            "incomeAmount",
            "industry",
            "info",
            "infoSelected",
            "innerSystime",
            "introduction",
            "item",
            "items",
            "jifen",
            "job",
            "judgerank",
            "label",
            "lefttime",
            "likeCount",
            "likecoun",
            "likecount",
            "likeflag",
            "listViewMode",
            "menu",
            "menus",
            "message",
            "messageList",
            "mine",
            "minute",
            "model",
            "money",
            "msgtime",
            "my",
            "name",
            "nickName",
            "nickname",
            "no",
            "normalTags",
            "notepath",
            "notesimgpath",
            "notespath",
            "options",
            "other",
            "otherVisibility",
            "paid",
            "paragraph",
            "paragraphList",
            "paragraphs",
            "password",
            "payItem",
            "payModel",
            "payType",
            "payflag",
            "personal",
            "phone",
            "photo",
            "photoSelector",
            "price",
            "question",
            "rankImage",
            "rankModel",
            "rankRes",
            "rankType",
            "rate",
            "rating",
            "readed",
            "realName",
            "realname",
            "rechargeValue",
            "record",
            "reply",
            "replyContent",
            "replycoun",
            "reserve",
            "reward",
            "rewardAmount",
            "score",
            "searchModel",
            "searchText",
            "searchTypes",
            "searched",
            "seasonPrice",
            "seasonSelected",
            "secondTitle",
            "selected",
            "selector",
            "self",
            "sendMessage",
            "share",
            "shareItem",
            "shareItems",
            "sharecount",
            "showJob",
            "showMoney",
            "sortMenu",
            "speaker",
            "src",
            "startDate",
            "startdate",
            "status",
            "study",
            "sxf",
            "systime",
            "tag",
            "text",
            "time",
            "timeline",
            "times",
            "title",
            "topBarVisible",
            "type",
            "uid",
            "unreaded",
            "unreply",
            "updating",
            "upload",
            "uploadDate",
            "uploadate",
            "uploaddate",
            "uploadtime",
            "url",
            "user",
            "userInfo",
            "userName",
            "users",
            "value",
            "video",
            "videoItems",
            "videoPrice",
            "videoSelected",
            "videoType",
            "videodesc",
            "videoid",
            "videolike",
            "videoname",
            "videopath",
            "videos",
            "videoshare",
            "videotype",
            "visibility",
            "voice",
            "wdfs",
            "wdgz",
            "wdxx",
            "webModel",
            "withdrawAmount",
            "zone"
        };
    }
}
