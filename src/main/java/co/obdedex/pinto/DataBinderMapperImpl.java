/*
 * Turns layout resource ids and view tags into data binding objects for the 160 bound layouts
 * listed here, and hands out the mappers of other packages. getDataBinder maps a resource id to a
 * local number from 1 to 160 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four
 * internalGetViewDataBinding helpers by splitting that number into blocks of 50, and the helper
 * checks the root view's tag string before building the binding class for that layout. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable ids through InnerBrLookup. All tables are static, filled once
 * by static initializers and only read afterwards.
 */
package co.obdedex.pinto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.databinding.ActivityAccountSettingBindingImpl;
import co.obdedex.pinto.databinding.ActivityAddReplyBindingImpl;
import co.obdedex.pinto.databinding.ActivityAddReviewBindingImpl;
import co.obdedex.pinto.databinding.ActivityDeleteAccountBindingImpl;
import co.obdedex.pinto.databinding.ActivityEbookDetailBindingImpl;
import co.obdedex.pinto.databinding.ActivityEbookDetailComposableBindingImpl;
import co.obdedex.pinto.databinding.ActivityEpubReaderBindingImpl;
import co.obdedex.pinto.databinding.ActivityEpubSearchBindingImpl;
import co.obdedex.pinto.databinding.ActivityExploreBindingImpl;
import co.obdedex.pinto.databinding.ActivityFeedBindingImpl;
import co.obdedex.pinto.databinding.ActivityForgetPasswordBindingImpl;
import co.obdedex.pinto.databinding.ActivityHandleNotiBindingImpl;
import co.obdedex.pinto.databinding.ActivityHandlerDeepLinkBindingImpl;
import co.obdedex.pinto.databinding.ActivityLoginBindingImpl;
import co.obdedex.pinto.databinding.ActivityLoginWithQrBindingImpl;
import co.obdedex.pinto.databinding.ActivityMainBindingImpl;
import co.obdedex.pinto.databinding.ActivityMainEditProfileBindingImpl;
import co.obdedex.pinto.databinding.ActivityPdfReaderBindingImpl;
import co.obdedex.pinto.databinding.ActivityProductSetBindingImpl;
import co.obdedex.pinto.databinding.ActivityRegisterBindingImpl;
import co.obdedex.pinto.databinding.ActivityReviewBindingImpl;
import co.obdedex.pinto.databinding.ActivitySearchBindingImpl;
import co.obdedex.pinto.databinding.ActivityTemplateBindingImpl;
import co.obdedex.pinto.databinding.ActivityTransactionDetailBindingImpl;
import co.obdedex.pinto.databinding.ActivityTransactionHistoryBindingImpl;
import co.obdedex.pinto.databinding.ActivityTutorialBindingImpl;
import co.obdedex.pinto.databinding.ActivityUserProfileBindingImpl;
import co.obdedex.pinto.databinding.ActivityWishListBindingImpl;
import co.obdedex.pinto.databinding.ActivityWishListComposeBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogAddToWistListBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogChangePriceNoticeBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogChooseFileTypeBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogEbookReaderBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogEpubSearchBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogFilterRatingBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogLibraryFilterBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogLibraryOrderBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogLibraryProdsetOptionBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogLibraryProductSetOrderByPublicBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogLibraryProductSetOrderByVolBindingImpl;
import co.obdedex.pinto.databinding.BottomDialogSelectPictureBindingImpl;
import co.obdedex.pinto.databinding.BottomEbookLibraryDialogBindingImpl;
import co.obdedex.pinto.databinding.BottombarReaderBindingImpl;
import co.obdedex.pinto.databinding.ButtonLikeBindingImpl;
import co.obdedex.pinto.databinding.CustomTopbarBindingImpl;
import co.obdedex.pinto.databinding.DialogConverimageWithDesAndTwoButtonBindingImpl;
import co.obdedex.pinto.databinding.DialogConverimageWithDesAndTwoButtonVerticalBindingImpl;
import co.obdedex.pinto.databinding.DialogCoverimageWithDesAndOneButtonBindingImpl;
import co.obdedex.pinto.databinding.DialogCoverimageWithDesAndTwoButtonBindingImpl;
import co.obdedex.pinto.databinding.DialogCustomComposeDialogBindingImpl;
import co.obdedex.pinto.databinding.DialogFragmentNotificationBindingImpl;
import co.obdedex.pinto.databinding.DialogLoadingContentBindingImpl;
import co.obdedex.pinto.databinding.DialogOokbeeMigrationBindingImpl;
import co.obdedex.pinto.databinding.DialogRestorePurchaseSubscriptionBindingImpl;
import co.obdedex.pinto.databinding.DialogReviewGetGcSuccessBindingImpl;
import co.obdedex.pinto.databinding.DialogSubscriptionSuccessBindingImpl;
import co.obdedex.pinto.databinding.DialogTwoButtonWithoutImageBindingImpl;
import co.obdedex.pinto.databinding.EpubPopupStylesizeBindingImpl;
import co.obdedex.pinto.databinding.FragmentAlertDialogConfirmSubscriptionBindingImpl;
import co.obdedex.pinto.databinding.FragmentAlertDialogOneButtonWithEdittextBindingImpl;
import co.obdedex.pinto.databinding.FragmentAlertDialogValidateOneButtonBindingImpl;
import co.obdedex.pinto.databinding.FragmentAlertDialogValidateTwoButtonBindingImpl;
import co.obdedex.pinto.databinding.FragmentDialogChooseFileTypeBindingImpl;
import co.obdedex.pinto.databinding.FragmentDialogChooseFileTypeProductSetLoadAllBindingImpl;
import co.obdedex.pinto.databinding.FragmentEbookDetailBindingImpl;
import co.obdedex.pinto.databinding.FragmentEbookReviewBindingImpl;
import co.obdedex.pinto.databinding.FragmentEditDisplayNameBindingImpl;
import co.obdedex.pinto.databinding.FragmentEditEmailBindingImpl;
import co.obdedex.pinto.databinding.FragmentEditPasswordBindingImpl;
import co.obdedex.pinto.databinding.FragmentEditUsernameBindingImpl;
import co.obdedex.pinto.databinding.FragmentEpubBookMarkBindingImpl;
import co.obdedex.pinto.databinding.FragmentEpubMainIndexBindingImpl;
import co.obdedex.pinto.databinding.FragmentEpubNoteBindingImpl;
import co.obdedex.pinto.databinding.FragmentExploreAllBindingImpl;
import co.obdedex.pinto.databinding.FragmentExploreBestSellerBindingImpl;
import co.obdedex.pinto.databinding.FragmentExploreFreeEbookBindingImpl;
import co.obdedex.pinto.databinding.FragmentExploreNewEbooksBindingImpl;
import co.obdedex.pinto.databinding.FragmentExploreTrendingBindingImpl;
import co.obdedex.pinto.databinding.FragmentHomeBindingImpl;
import co.obdedex.pinto.databinding.FragmentLibraryProductSetBindingImpl;
import co.obdedex.pinto.databinding.FragmentLoginBindingImpl;
import co.obdedex.pinto.databinding.FragmentMainExploreBindingImpl;
import co.obdedex.pinto.databinding.FragmentMainExploreBindingSw600dpV13Impl;
import co.obdedex.pinto.databinding.FragmentMainHomeBindingImpl;
import co.obdedex.pinto.databinding.FragmentMybookBindingImpl;
import co.obdedex.pinto.databinding.FragmentNotificationBindingImpl;
import co.obdedex.pinto.databinding.FragmentNotificationTabBindingImpl;
import co.obdedex.pinto.databinding.FragmentPageErrorBindingImpl;
import co.obdedex.pinto.databinding.FragmentProfileBindingImpl;
import co.obdedex.pinto.databinding.FragmentSearchBindingImpl;
import co.obdedex.pinto.databinding.FragmentSearchFilterCategoryItemBindingImpl;
import co.obdedex.pinto.databinding.FragmentSearchResultBindingImpl;
import co.obdedex.pinto.databinding.FragmentSearchResultEbookBindingImpl;
import co.obdedex.pinto.databinding.FragmentSearchResultUserBindingImpl;
import co.obdedex.pinto.databinding.FragmentTemplateBindingImpl;
import co.obdedex.pinto.databinding.FragmentTermAndConditionBindingImpl;
import co.obdedex.pinto.databinding.FragmentTocBindingImpl;
import co.obdedex.pinto.databinding.FragmentTransactionListBindingImpl;
import co.obdedex.pinto.databinding.FragmentTutorialBindingImpl;
import co.obdedex.pinto.databinding.FragmentTutorialLibraryTagCloudBindingImpl;
import co.obdedex.pinto.databinding.FragmentUserProfileTabAllBindingImpl;
import co.obdedex.pinto.databinding.FragmentUserProfileTabBestSellerBindingImpl;
import co.obdedex.pinto.databinding.FragmentUserProfileTabNewEbookBindingImpl;
import co.obdedex.pinto.databinding.FragmentUserProfileTabPromotionBindingImpl;
import co.obdedex.pinto.databinding.ItemBookGridBindingImpl;
import co.obdedex.pinto.databinding.ItemBookGridHolderBindingImpl;
import co.obdedex.pinto.databinding.ItemBookSetGridBindingImpl;
import co.obdedex.pinto.databinding.ItemEbookReviewContentBindingImpl;
import co.obdedex.pinto.databinding.ItemLibraryEmptyBindingImpl;
import co.obdedex.pinto.databinding.ItemPillHolder10itemsBindingImpl;
import co.obdedex.pinto.databinding.ItemPillHolder5itemsBindingImpl;
import co.obdedex.pinto.databinding.ItemProductSetEmptyStateBindingImpl;
import co.obdedex.pinto.databinding.ItemWarningListBindingImpl;
import co.obdedex.pinto.databinding.PopupImageViewerBindingImpl;
import co.obdedex.pinto.databinding.RowSearchOfContentsBindingImpl;
import co.obdedex.pinto.databinding.SearchViewBindingImpl;
import co.obdedex.pinto.databinding.TopbarCenterBindingImpl;
import co.obdedex.pinto.databinding.UltraViewpagerBindingImpl;
import co.obdedex.pinto.databinding.ViewExploreShimmerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderAuthorNameBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderBlankItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderBookBannerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderBookBannerBindingSw600dpV13Impl;
import co.obdedex.pinto.databinding.ViewHolderBookCoverBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentWarningBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentrawstateBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailNovelSetBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailSimilarBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookDetailUserBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookHolizontalBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookReviewContentBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEbookReviewReplyItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHashtagItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeBookBannerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeBookCoverBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeEbookItemShimmerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeMainBannerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeRankingBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderHomeTagCloudBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderMainBannerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderMainTagBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderNotificationItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderNotificationItemShimmerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderNotificationLodingShimmerBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderProductSetFooterBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderProductSetItemLoadingBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderRankingBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderRankingBindingSw600dpV13Impl;
import co.obdedex.pinto.databinding.ViewHolderReviewHeaderBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderReviewProgressBarBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderSearchEbookLoadingBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderSearchResultUserItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderSearchUserLoadingBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderTagCloudBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderTransactionDetailHeaderBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderTransactionDetailItemBindingImpl;
import co.obdedex.pinto.databinding.ViewHolderTransactionHistoryItemBindingImpl;
import co.obdedex.pinto.databinding.ViewItemSearchHistoryPlaceHolderBindingImpl;
import co.obdedex.pinto.databinding.ViewNonLoginBindingImpl;
import co.obdedex.pinto.databinding.ViewPagerHomeFeedShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each bound layout is identified in three ways that must stay consistent: its R.layout resource
 * id, a LAYOUT_ constant giving its local number, and one or two tag strings of the form
 * layout/<name>_0 or layout-sw600dp-v13/<name>_0. Adding a layout takes four changes: a new
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns its block of 50,
 * and its tags in InnerLayoutIdLookup. Without the put, getDataBinder returns null for the layout.
 * Without the case, the helper returns null even though the id is known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put,
   * and getDataBinder reads 0 as an unknown layout. Numbering from 0 would make this first layout
   * look unknown. The constants run without gaps to 160 in alphabetical order of layout name. This
   * one, at (1 - 1) / 50 = 0, belongs to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADDREPLY = 2;

  private static final int LAYOUT_ACTIVITYADDREVIEW = 3;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYEBOOKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYEBOOKDETAILCOMPOSABLE = 6;

  private static final int LAYOUT_ACTIVITYEPUBREADER = 7;

  private static final int LAYOUT_ACTIVITYEPUBSEARCH = 8;

  private static final int LAYOUT_ACTIVITYEXPLORE = 9;

  private static final int LAYOUT_ACTIVITYFEED = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYHANDLENOTI = 12;

  private static final int LAYOUT_ACTIVITYHANDLERDEEPLINK = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYLOGINWITHQR = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAINEDITPROFILE = 17;

  private static final int LAYOUT_ACTIVITYPDFREADER = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTSET = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYREVIEW = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 23;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 24;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 25;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 26;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 27;

  private static final int LAYOUT_ACTIVITYWISHLIST = 28;

  /**
   * Number 29 closes the activity_ layouts. The alphabetical run continues with the bottom_,
   * bottombar_ and button_ layouts, all still inside the first block of 50.
   */
  private static final int LAYOUT_ACTIVITYWISHLISTCOMPOSE = 29;

  private static final int LAYOUT_BOTTOMDIALOGADDTOWISTLIST = 30;

  private static final int LAYOUT_BOTTOMDIALOGCHANGEPRICENOTICE = 31;

  private static final int LAYOUT_BOTTOMDIALOGCHOOSEFILETYPE = 32;

  private static final int LAYOUT_BOTTOMDIALOGEBOOKREADER = 33;

  private static final int LAYOUT_BOTTOMDIALOGEPUBSEARCH = 34;

  private static final int LAYOUT_BOTTOMDIALOGFILTERRATING = 35;

  private static final int LAYOUT_BOTTOMDIALOGLIBRARYFILTER = 36;

  private static final int LAYOUT_BOTTOMDIALOGLIBRARYORDER = 37;

  private static final int LAYOUT_BOTTOMDIALOGLIBRARYPRODSETOPTION = 38;

  private static final int LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYPUBLIC = 39;

  private static final int LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYVOL = 40;

  private static final int LAYOUT_BOTTOMDIALOGSELECTPICTURE = 41;

  private static final int LAYOUT_BOTTOMEBOOKLIBRARYDIALOG = 42;

  private static final int LAYOUT_BOTTOMBARREADER = 43;

  private static final int LAYOUT_BUTTONLIKE = 44;

  private static final int LAYOUT_CUSTOMTOPBAR = 45;

  private static final int LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTON = 46;

  private static final int LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTONVERTICAL = 47;

  private static final int LAYOUT_DIALOGCOVERIMAGEWITHDESANDONEBUTTON = 48;

  private static final int LAYOUT_DIALOGCOVERIMAGEWITHDESANDTWOBUTTON = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0, whose switch ends with its case.
   */
  private static final int LAYOUT_DIALOGCUSTOMCOMPOSEDIALOG = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Suppose
   * a constant were renumbered into another block without its case being moved. getDataBinder
   * would then call a helper with no matching case, and that helper would return null.
   */
  private static final int LAYOUT_DIALOGFRAGMENTNOTIFICATION = 51;

  private static final int LAYOUT_DIALOGLOADINGCONTENT = 52;

  private static final int LAYOUT_DIALOGOOKBEEMIGRATION = 53;

  private static final int LAYOUT_DIALOGRESTOREPURCHASESUBSCRIPTION = 54;

  private static final int LAYOUT_DIALOGREVIEWGETGCSUCCESS = 55;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONSUCCESS = 56;

  private static final int LAYOUT_DIALOGTWOBUTTONWITHOUTIMAGE = 57;

  private static final int LAYOUT_EPUBPOPUPSTYLESIZE = 58;

  private static final int LAYOUT_FRAGMENTALERTDIALOGCONFIRMSUBSCRIPTION = 59;

  private static final int LAYOUT_FRAGMENTALERTDIALOGONEBUTTONWITHEDITTEXT = 60;

  private static final int LAYOUT_FRAGMENTALERTDIALOGVALIDATEONEBUTTON = 61;

  private static final int LAYOUT_FRAGMENTALERTDIALOGVALIDATETWOBUTTON = 62;

  private static final int LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPE = 63;

  private static final int LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPEPRODUCTSETLOADALL = 64;

  private static final int LAYOUT_FRAGMENTEBOOKDETAIL = 65;

  private static final int LAYOUT_FRAGMENTEBOOKREVIEW = 66;

  private static final int LAYOUT_FRAGMENTEDITDISPLAYNAME = 67;

  private static final int LAYOUT_FRAGMENTEDITEMAIL = 68;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 69;

  private static final int LAYOUT_FRAGMENTEDITUSERNAME = 70;

  private static final int LAYOUT_FRAGMENTEPUBBOOKMARK = 71;

  private static final int LAYOUT_FRAGMENTEPUBMAININDEX = 72;

  private static final int LAYOUT_FRAGMENTEPUBNOTE = 73;

  private static final int LAYOUT_FRAGMENTEXPLOREALL = 74;

  private static final int LAYOUT_FRAGMENTEXPLOREBESTSELLER = 75;

  private static final int LAYOUT_FRAGMENTEXPLOREFREEEBOOK = 76;

  private static final int LAYOUT_FRAGMENTEXPLORENEWEBOOKS = 77;

  private static final int LAYOUT_FRAGMENTEXPLORETRENDING = 78;

  private static final int LAYOUT_FRAGMENTHOME = 79;

  private static final int LAYOUT_FRAGMENTLIBRARYPRODUCTSET = 80;

  private static final int LAYOUT_FRAGMENTLOGIN = 81;

  /**
   * Number 82 stands for both the default fragment_main_explore layout and its layout-sw600dp-v13
   * variant. The two share one resource id and one local number, and only the view tag decides
   * which binding class internalGetViewDataBinding1 builds.
   */
  private static final int LAYOUT_FRAGMENTMAINEXPLORE = 82;

  private static final int LAYOUT_FRAGMENTMAINHOME = 83;

  private static final int LAYOUT_FRAGMENTMYBOOK = 84;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 85;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONTAB = 86;

  private static final int LAYOUT_FRAGMENTPAGEERROR = 87;

  private static final int LAYOUT_FRAGMENTPROFILE = 88;

  private static final int LAYOUT_FRAGMENTSEARCH = 89;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERCATEGORYITEM = 90;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 91;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTEBOOK = 92;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 93;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 94;

  private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 95;

  private static final int LAYOUT_FRAGMENTTOC = 96;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 97;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 98;

  private static final int LAYOUT_FRAGMENTTUTORIALLIBRARYTAGCLOUD = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so this layout is still handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILETABALL = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2, which
   * handles 101 through 150.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILETABBESTSELLER = 101;

  private static final int LAYOUT_FRAGMENTUSERPROFILETABNEWEBOOK = 102;

  private static final int LAYOUT_FRAGMENTUSERPROFILETABPROMOTION = 103;

  /**
   * Number 104 begins the item_ layouts. At (104 - 1) / 50 = 2 it sits in the third block
   * alongside the user-profile tab layouts just above.
   */
  private static final int LAYOUT_ITEMBOOKGRID = 104;

  private static final int LAYOUT_ITEMBOOKGRIDHOLDER = 105;

  private static final int LAYOUT_ITEMBOOKSETGRID = 106;

  private static final int LAYOUT_ITEMEBOOKREVIEWCONTENT = 107;

  private static final int LAYOUT_ITEMLIBRARYEMPTY = 108;

  private static final int LAYOUT_ITEMPILLHOLDER10ITEMS = 109;

  private static final int LAYOUT_ITEMPILLHOLDER5ITEMS = 110;

  private static final int LAYOUT_ITEMPRODUCTSETEMPTYSTATE = 111;

  private static final int LAYOUT_ITEMWARNINGLIST = 112;

  private static final int LAYOUT_POPUPIMAGEVIEWER = 113;

  private static final int LAYOUT_ROWSEARCHOFCONTENTS = 114;

  private static final int LAYOUT_SEARCHVIEW = 115;

  private static final int LAYOUT_TOPBARCENTER = 116;

  private static final int LAYOUT_ULTRAVIEWPAGER = 117;

  private static final int LAYOUT_VIEWEXPLORESHIMMER = 118;

  /**
   * From 119 to 157 the constants are the view_holder_ layouts. They straddle the third and fourth
   * blocks, splitting between 150 and 151.
   */
  private static final int LAYOUT_VIEWHOLDERAUTHORNAME = 119;

  private static final int LAYOUT_VIEWHOLDERBLANKITEM = 120;

  /**
   * Number 121 also covers a layout-sw600dp-v13 variant of view_holder_book_banner. Like number
   * 82, it relies on the tag to pick between two binding classes.
   */
  private static final int LAYOUT_VIEWHOLDERBOOKBANNER = 121;

  private static final int LAYOUT_VIEWHOLDERBOOKCOVER = 122;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILCONTENT = 123;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTWARNING = 124;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTRAWSTATE = 125;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILNOVELSET = 126;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILSIMILAR = 127;

  private static final int LAYOUT_VIEWHOLDEREBOOKDETAILUSER = 128;

  private static final int LAYOUT_VIEWHOLDEREBOOKHOLIZONTAL = 129;

  private static final int LAYOUT_VIEWHOLDEREBOOKREVIEWCONTENT = 130;

  private static final int LAYOUT_VIEWHOLDEREBOOKREVIEWREPLYITEM = 131;

  private static final int LAYOUT_VIEWHOLDEREMPTYSTATE = 132;

  private static final int LAYOUT_VIEWHOLDEREXPLOREEBOOKITEM = 133;

  private static final int LAYOUT_VIEWHOLDERHASHTAGITEM = 134;

  private static final int LAYOUT_VIEWHOLDERHOMEBOOKBANNER = 135;

  private static final int LAYOUT_VIEWHOLDERHOMEBOOKCOVER = 136;

  private static final int LAYOUT_VIEWHOLDERHOMEEBOOKITEMSHIMMER = 137;

  private static final int LAYOUT_VIEWHOLDERHOMEMAINBANNER = 138;

  private static final int LAYOUT_VIEWHOLDERHOMERANKING = 139;

  private static final int LAYOUT_VIEWHOLDERHOMETAGCLOUD = 140;

  private static final int LAYOUT_VIEWHOLDERMAINBANNER = 141;

  private static final int LAYOUT_VIEWHOLDERMAINTAG = 142;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONITEM = 143;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONITEMSHIMMER = 144;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONLODINGSHIMMER = 145;

  private static final int LAYOUT_VIEWHOLDERPRODUCTSETFOOTER = 146;

  private static final int LAYOUT_VIEWHOLDERPRODUCTSETITEMLOADING = 147;

  /**
   * Number 148 covers view_holder_ranking and its layout-sw600dp-v13 variant, resolved by tag like
   * 82 and 121. These three are the only numbers with two accepted tags.
   */
  private static final int LAYOUT_VIEWHOLDERRANKING = 148;

  private static final int LAYOUT_VIEWHOLDERREVIEWHEADER = 149;

  /**
   * 150 ends the third block: (150 - 1) / 50 = 2, the last number internalGetViewDataBinding2
   * receives.
   */
  private static final int LAYOUT_VIEWHOLDERREVIEWPROGRESSBAR = 150;

  /**
   * 151 starts the last block: (151 - 1) / 50 = 3, so this number and the nine after it go to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERSEARCHEBOOKLOADING = 151;

  private static final int LAYOUT_VIEWHOLDERSEARCHRESULTUSERITEM = 152;

  private static final int LAYOUT_VIEWHOLDERSEARCHUSERLOADING = 153;

  private static final int LAYOUT_VIEWHOLDERTAGCLOUD = 154;

  private static final int LAYOUT_VIEWHOLDERTRANSACTIONDETAILHEADER = 155;

  private static final int LAYOUT_VIEWHOLDERTRANSACTIONDETAILITEM = 156;

  private static final int LAYOUT_VIEWHOLDERTRANSACTIONHISTORYITEM = 157;

  private static final int LAYOUT_VIEWITEMSEARCHHISTORYPLACEHOLDER = 158;

  private static final int LAYOUT_VIEWNONLOGIN = 159;

  /**
   * 160 is the highest number and gives (160 - 1) / 50 = 3. Numbers up to 200 would still land on
   * index 3. Number 201 would give index 4, for which the switch in getDataBinder has no case, so
   * such a call would return null.
   */
  private static final int LAYOUT_VIEWPAGERHOMEFEEDSHIMMER = 160;

  /**
   * Maps each R.layout resource id to its local number. The initial capacity of 160 equals the
   * number of puts in the static block. Only the one resource id of each layout is a key, so the
   * layout-sw600dp-v13 variants need no entries of their own here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Runs once when the class is initialized, so the table is full before any instance method can
    // read it. Nothing writes to it afterwards, which lets both getDataBinder overloads read it
    // without any locking.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reply, LAYOUT_ACTIVITYADDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_review, LAYOUT_ACTIVITYADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebook_detail, LAYOUT_ACTIVITYEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebook_detail_composable, LAYOUT_ACTIVITYEBOOKDETAILCOMPOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epub_reader, LAYOUT_ACTIVITYEPUBREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epub_search, LAYOUT_ACTIVITYEPUBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_noti, LAYOUT_ACTIVITYHANDLENOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handler_deep_link, LAYOUT_ACTIVITYHANDLERDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_qr, LAYOUT_ACTIVITYLOGINWITHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_edit_profile, LAYOUT_ACTIVITYMAINEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_set, LAYOUT_ACTIVITYPRODUCTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_compose, LAYOUT_ACTIVITYWISHLISTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_add_to_wist_list, LAYOUT_BOTTOMDIALOGADDTOWISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_change_price_notice, LAYOUT_BOTTOMDIALOGCHANGEPRICENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_choose_file_type, LAYOUT_BOTTOMDIALOGCHOOSEFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_ebook_reader, LAYOUT_BOTTOMDIALOGEBOOKREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_epub_search, LAYOUT_BOTTOMDIALOGEPUBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_filter_rating, LAYOUT_BOTTOMDIALOGFILTERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_library_filter, LAYOUT_BOTTOMDIALOGLIBRARYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_library_order, LAYOUT_BOTTOMDIALOGLIBRARYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_library_prodset_option, LAYOUT_BOTTOMDIALOGLIBRARYPRODSETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_library_product_set_order_by_public, LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_library_product_set_order_by_vol, LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYVOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_select_picture, LAYOUT_BOTTOMDIALOGSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_ebook_library_dialog, LAYOUT_BOTTOMEBOOKLIBRARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottombar_reader, LAYOUT_BOTTOMBARREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_like, LAYOUT_BUTTONLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_topbar, LAYOUT_CUSTOMTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_converimage_with_des_and_two_button, LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_converimage_with_des_and_two_button_vertical, LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coverimage_with_des_and_one_button, LAYOUT_DIALOGCOVERIMAGEWITHDESANDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coverimage_with_des_and_two_button, LAYOUT_DIALOGCOVERIMAGEWITHDESANDTWOBUTTON);
    // This pairs its resource id with 50, the last number dispatched to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_compose_dialog, LAYOUT_DIALOGCUSTOMCOMPOSEDIALOG);
    // From this put on, the values belong to the second block, 51 to 100, served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_notification, LAYOUT_DIALOGFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_content, LAYOUT_DIALOGLOADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ookbee_migration, LAYOUT_DIALOGOOKBEEMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_purchase_subscription, LAYOUT_DIALOGRESTOREPURCHASESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_get_gc_success, LAYOUT_DIALOGREVIEWGETGCSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_success, LAYOUT_DIALOGSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button_without_image, LAYOUT_DIALOGTWOBUTTONWITHOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epub_popup_stylesize, LAYOUT_EPUBPOPUPSTYLESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_confirm_subscription, LAYOUT_FRAGMENTALERTDIALOGCONFIRMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_one_button_with_edittext, LAYOUT_FRAGMENTALERTDIALOGONEBUTTONWITHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_validate_one_button, LAYOUT_FRAGMENTALERTDIALOGVALIDATEONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_validate_two_button, LAYOUT_FRAGMENTALERTDIALOGVALIDATETWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_choose_file_type, LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_choose_file_type_product_set_load_all, LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPEPRODUCTSETLOADALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ebook_detail, LAYOUT_FRAGMENTEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ebook_review, LAYOUT_FRAGMENTEBOOKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_display_name, LAYOUT_FRAGMENTEDITDISPLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_username, LAYOUT_FRAGMENTEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epub_book_mark, LAYOUT_FRAGMENTEPUBBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epub_main_index, LAYOUT_FRAGMENTEPUBMAININDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epub_note, LAYOUT_FRAGMENTEPUBNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_all, LAYOUT_FRAGMENTEXPLOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_best_seller, LAYOUT_FRAGMENTEXPLOREBESTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_free_ebook, LAYOUT_FRAGMENTEXPLOREFREEEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_new_ebooks, LAYOUT_FRAGMENTEXPLORENEWEBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_trending, LAYOUT_FRAGMENTEXPLORETRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_product_set, LAYOUT_FRAGMENTLIBRARYPRODUCTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // There is a single put for fragment_main_explore even though two tags exist for it. Both
    // variants inflate under the same R.layout id, so this one entry routes both to number 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_explore, LAYOUT_FRAGMENTMAINEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mybook, LAYOUT_FRAGMENTMYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_tab, LAYOUT_FRAGMENTNOTIFICATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_error, LAYOUT_FRAGMENTPAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_category_item, LAYOUT_FRAGMENTSEARCHFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_ebook, LAYOUT_FRAGMENTSEARCHRESULTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_user, LAYOUT_FRAGMENTSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toc, LAYOUT_FRAGMENTTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_library_tag_cloud, LAYOUT_FRAGMENTTUTORIALLIBRARYTAGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_tab_all, LAYOUT_FRAGMENTUSERPROFILETABALL);
    // From this put on, the values move into the third block, 101 to 150, served by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_tab_best_seller, LAYOUT_FRAGMENTUSERPROFILETABBESTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_tab_new_ebook, LAYOUT_FRAGMENTUSERPROFILETABNEWEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_tab_promotion, LAYOUT_FRAGMENTUSERPROFILETABPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_grid, LAYOUT_ITEMBOOKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_grid_holder, LAYOUT_ITEMBOOKGRIDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_set_grid, LAYOUT_ITEMBOOKSETGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_review_content, LAYOUT_ITEMEBOOKREVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_empty, LAYOUT_ITEMLIBRARYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pill_holder_10items, LAYOUT_ITEMPILLHOLDER10ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pill_holder_5items, LAYOUT_ITEMPILLHOLDER5ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_set_empty_state, LAYOUT_ITEMPRODUCTSETEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warning_list, LAYOUT_ITEMWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_image_viewer, LAYOUT_POPUPIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_of_contents, LAYOUT_ROWSEARCHOFCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_center, LAYOUT_TOPBARCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ultra_viewpager, LAYOUT_ULTRAVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_explore_shimmer, LAYOUT_VIEWEXPLORESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_author_name, LAYOUT_VIEWHOLDERAUTHORNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_blank_item, LAYOUT_VIEWHOLDERBLANKITEM);
    // There is one put for view_holder_book_banner, shared by its default and layout-sw600dp-v13
    // variants, as with fragment_main_explore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_book_banner, LAYOUT_VIEWHOLDERBOOKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_book_cover, LAYOUT_VIEWHOLDERBOOKCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_content, LAYOUT_VIEWHOLDEREBOOKDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_content_warning, LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_contentrawstate, LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTRAWSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_novel_set, LAYOUT_VIEWHOLDEREBOOKDETAILNOVELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_similar, LAYOUT_VIEWHOLDEREBOOKDETAILSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_detail_user, LAYOUT_VIEWHOLDEREBOOKDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_holizontal, LAYOUT_VIEWHOLDEREBOOKHOLIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_review_content, LAYOUT_VIEWHOLDEREBOOKREVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ebook_review_reply_item, LAYOUT_VIEWHOLDEREBOOKREVIEWREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty_state, LAYOUT_VIEWHOLDEREMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_explore_ebook_item, LAYOUT_VIEWHOLDEREXPLOREEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_hashtag_item, LAYOUT_VIEWHOLDERHASHTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_book_banner, LAYOUT_VIEWHOLDERHOMEBOOKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_book_cover, LAYOUT_VIEWHOLDERHOMEBOOKCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_ebook_item_shimmer, LAYOUT_VIEWHOLDERHOMEEBOOKITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_main_banner, LAYOUT_VIEWHOLDERHOMEMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_ranking, LAYOUT_VIEWHOLDERHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_tag_cloud, LAYOUT_VIEWHOLDERHOMETAGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_main_banner, LAYOUT_VIEWHOLDERMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_main_tag, LAYOUT_VIEWHOLDERMAINTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification_item, LAYOUT_VIEWHOLDERNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification_item_shimmer, LAYOUT_VIEWHOLDERNOTIFICATIONITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification_loding_shimmer, LAYOUT_VIEWHOLDERNOTIFICATIONLODINGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_product_set_footer, LAYOUT_VIEWHOLDERPRODUCTSETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_product_set_item_loading, LAYOUT_VIEWHOLDERPRODUCTSETITEMLOADING);
    // One put again covers both variants of view_holder_ranking, which share the resource id and
    // number 148.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ranking, LAYOUT_VIEWHOLDERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_review_header, LAYOUT_VIEWHOLDERREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_review_progress_bar, LAYOUT_VIEWHOLDERREVIEWPROGRESSBAR);
    // Values from 151 to 160 start here and belong to the fourth block and
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_ebook_loading, LAYOUT_VIEWHOLDERSEARCHEBOOKLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_result_user_item, LAYOUT_VIEWHOLDERSEARCHRESULTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_user_loading, LAYOUT_VIEWHOLDERSEARCHUSERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_tag_cloud, LAYOUT_VIEWHOLDERTAGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_transaction_detail_header, LAYOUT_VIEWHOLDERTRANSACTIONDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_transaction_detail_item, LAYOUT_VIEWHOLDERTRANSACTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_transaction_history_item, LAYOUT_VIEWHOLDERTRANSACTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_history_place_holder, LAYOUT_VIEWITEMSEARCHHISTORYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_non_login, LAYOUT_VIEWNONLOGIN);
    // This is the 160th put, so every constant from 1 to 160 now has exactly one resource id
    // mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_home_feed_shimmer, LAYOUT_VIEWPAGERHOMEFEEDSHIMMER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. An id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP yields number 0 and a null result without the view being looked at.
   * For a known id, the view must carry a tag, and the number then picks a helper. For example,
   * LAYOUT_FRAGMENTHOME = 79 gives (79 - 1) / 50 = 1 and goes to internalGetViewDataBinding1. That
   * helper returns a new FragmentHomeBindingImpl if the tag is layout/fragment_home_0 and throws
   * otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was never put in the static block comes back as 0 here, whatever it
    // refers to.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 160, so any number passing this test has a case in
    // exactly one helper.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch so that every helper can rely on it being non-null. The
      // helpers compare it with fixed strings to confirm which layout file, and which
      // configuration variant, produced the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is thrown only for layouts this mapper knows. For an unknown id, an untagged view
        // is never inspected and the method simply returns null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int index = (localizedLayoutId - 1) / 50;
      // index is 0 for numbers 1–50, 1 for 51–100, 2 for 101–150 and 3 for 151–160. Subtracting 1
      // first keeps the block edges at 50, 100 and 150. Without it, 50 / 50 would give 1 and send
      // number 50 to internalGetViewDataBinding1, which has no case for it.
      switch(index) {
        case 0: {
          // Receives numbers 1 to 50, from LAYOUT_ACTIVITYACCOUNTSETTING through
          // LAYOUT_DIALOGCUSTOMCOMPOSEDIALOG, none of which has a second variant.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Receives numbers 51 to 100, including number 82 with its two accepted tags.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Receives numbers 101 to 150, including 121 and 148, which each accept two tags.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Receives only the ten numbers 151 to 160, so its switch is much shorter than the other
          // three.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. For a known id, each index from 0 to 3 has a case
    // above, and each helper case either returns a binding or throws.
    return null;
  }

  /**
   * Handles numbers 1 to 50. Each case compares the tag with the single string its layout is
   * tagged with. On a match, the case constructs that layout's binding class from the same
   * component and view. On a mismatch, it throws IllegalArgumentException naming the layout and
   * the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The cases switch on LAYOUT_ constants rather than resource ids, so the switch works on the
      // small, dense numbers 1 to 50.
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        // equals is called on the string literal. A tag that is not a String, or a String naming
        // another layout, therefore just fails the match instead of causing an exception here. The
        // tag is already known to be non-null.
        if ("layout/activity_account_setting_0".equals(tag)) {
          // A new binding is built on every call from the caller's component and view. The mapper
          // keeps no reference to it, so two calls with the same view give two separate objects.
          return new ActivityAccountSettingBindingImpl(component, view);
        }
        // A known layout whose view carries a foreign tag throws instead of returning null, so the
        // view cannot get the wrong binding class or silently get none. The message includes the
        // tag actually found to help trace which layout the view came from.
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREPLY: {
        if ("layout/activity_add_reply_0".equals(tag)) {
          return new ActivityAddReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREVIEW: {
        if ("layout/activity_add_review_0".equals(tag)) {
          return new ActivityAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOKDETAIL: {
        if ("layout/activity_ebook_detail_0".equals(tag)) {
          return new ActivityEbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOKDETAILCOMPOSABLE: {
        if ("layout/activity_ebook_detail_composable_0".equals(tag)) {
          return new ActivityEbookDetailComposableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook_detail_composable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEPUBREADER: {
        if ("layout/activity_epub_reader_0".equals(tag)) {
          return new ActivityEpubReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epub_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEPUBSEARCH: {
        if ("layout/activity_epub_search_0".equals(tag)) {
          return new ActivityEpubSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epub_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLORE: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ActivityExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new ActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLENOTI: {
        if ("layout/activity_handle_noti_0".equals(tag)) {
          return new ActivityHandleNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLERDEEPLINK: {
        if ("layout/activity_handler_deep_link_0".equals(tag)) {
          return new ActivityHandlerDeepLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handler_deep_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWITHQR: {
        if ("layout/activity_login_with_qr_0".equals(tag)) {
          return new ActivityLoginWithQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINEDITPROFILE: {
        if ("layout/activity_main_edit_profile_0".equals(tag)) {
          return new ActivityMainEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFREADER: {
        if ("layout/activity_pdf_reader_0".equals(tag)) {
          return new ActivityPdfReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSET: {
        if ("layout/activity_product_set_0".equals(tag)) {
          return new ActivityProductSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new ActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLISTCOMPOSE: {
        if ("layout/activity_wish_list_compose_0".equals(tag)) {
          return new ActivityWishListComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGADDTOWISTLIST: {
        if ("layout/bottom_dialog_add_to_wist_list_0".equals(tag)) {
          return new BottomDialogAddToWistListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_add_to_wist_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGCHANGEPRICENOTICE: {
        if ("layout/bottom_dialog_change_price_notice_0".equals(tag)) {
          return new BottomDialogChangePriceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_change_price_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGCHOOSEFILETYPE: {
        if ("layout/bottom_dialog_choose_file_type_0".equals(tag)) {
          return new BottomDialogChooseFileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_choose_file_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGEBOOKREADER: {
        if ("layout/bottom_dialog_ebook_reader_0".equals(tag)) {
          return new BottomDialogEbookReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_ebook_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGEPUBSEARCH: {
        if ("layout/bottom_dialog_epub_search_0".equals(tag)) {
          return new BottomDialogEpubSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_epub_search is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGFILTERRATING: {
        if ("layout/bottom_dialog_filter_rating_0".equals(tag)) {
          return new BottomDialogFilterRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_filter_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGLIBRARYFILTER: {
        if ("layout/bottom_dialog_library_filter_0".equals(tag)) {
          return new BottomDialogLibraryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_library_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGLIBRARYORDER: {
        if ("layout/bottom_dialog_library_order_0".equals(tag)) {
          return new BottomDialogLibraryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_library_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGLIBRARYPRODSETOPTION: {
        if ("layout/bottom_dialog_library_prodset_option_0".equals(tag)) {
          return new BottomDialogLibraryProdsetOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_library_prodset_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYPUBLIC: {
        if ("layout/bottom_dialog_library_product_set_order_by_public_0".equals(tag)) {
          return new BottomDialogLibraryProductSetOrderByPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_library_product_set_order_by_public is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGLIBRARYPRODUCTSETORDERBYVOL: {
        if ("layout/bottom_dialog_library_product_set_order_by_vol_0".equals(tag)) {
          return new BottomDialogLibraryProductSetOrderByVolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_library_product_set_order_by_vol is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGSELECTPICTURE: {
        if ("layout/bottom_dialog_select_picture_0".equals(tag)) {
          return new BottomDialogSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMEBOOKLIBRARYDIALOG: {
        if ("layout/bottom_ebook_library_dialog_0".equals(tag)) {
          return new BottomEbookLibraryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_ebook_library_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBARREADER: {
        if ("layout/bottombar_reader_0".equals(tag)) {
          return new BottombarReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottombar_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONLIKE: {
        if ("layout/button_like_0".equals(tag)) {
          return new ButtonLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_like is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOPBAR: {
        if ("layout/custom_topbar_0".equals(tag)) {
          return new CustomTopbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_topbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTON: {
        if ("layout/dialog_converimage_with_des_and_two_button_0".equals(tag)) {
          return new DialogConverimageWithDesAndTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_converimage_with_des_and_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERIMAGEWITHDESANDTWOBUTTONVERTICAL: {
        if ("layout/dialog_converimage_with_des_and_two_button_vertical_0".equals(tag)) {
          return new DialogConverimageWithDesAndTwoButtonVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_converimage_with_des_and_two_button_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOVERIMAGEWITHDESANDONEBUTTON: {
        if ("layout/dialog_coverimage_with_des_and_one_button_0".equals(tag)) {
          return new DialogCoverimageWithDesAndOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coverimage_with_des_and_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOVERIMAGEWITHDESANDTWOBUTTON: {
        if ("layout/dialog_coverimage_with_des_and_two_button_0".equals(tag)) {
          return new DialogCoverimageWithDesAndTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coverimage_with_des_and_two_button is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper can receive from getDataBinder.
      case  LAYOUT_DIALOGCUSTOMCOMPOSEDIALOG: {
        if ("layout/dialog_custom_compose_dialog_0".equals(tag)) {
          return new DialogCustomComposeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_compose_dialog is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, and each case returns or throws. This line is
    // therefore reached only if a number outside that range is passed in.
    return null;
  }

  /**
   * Handles numbers 51 to 100 in the same way as internalGetViewDataBinding0: one case per
   * constant, a tag check, then either a new binding or IllegalArgumentException. The one
   * difference is the fragment_main_explore case, which accepts two tags and chooses between two
   * binding classes.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first case here, because getDataBinder routes only 51 to 100 to this
      // method.
      case  LAYOUT_DIALOGFRAGMENTNOTIFICATION: {
        if ("layout/dialog_fragment_notification_0".equals(tag)) {
          return new DialogFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGCONTENT: {
        if ("layout/dialog_loading_content_0".equals(tag)) {
          return new DialogLoadingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOOKBEEMIGRATION: {
        if ("layout/dialog_ookbee_migration_0".equals(tag)) {
          return new DialogOokbeeMigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ookbee_migration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESTOREPURCHASESUBSCRIPTION: {
        if ("layout/dialog_restore_purchase_subscription_0".equals(tag)) {
          return new DialogRestorePurchaseSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restore_purchase_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWGETGCSUCCESS: {
        if ("layout/dialog_review_get_gc_success_0".equals(tag)) {
          return new DialogReviewGetGcSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_get_gc_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONSUCCESS: {
        if ("layout/dialog_subscription_success_0".equals(tag)) {
          return new DialogSubscriptionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONWITHOUTIMAGE: {
        if ("layout/dialog_two_button_without_image_0".equals(tag)) {
          return new DialogTwoButtonWithoutImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button_without_image is invalid. Received: " + tag);
      }
      case  LAYOUT_EPUBPOPUPSTYLESIZE: {
        if ("layout/epub_popup_stylesize_0".equals(tag)) {
          return new EpubPopupStylesizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epub_popup_stylesize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOGCONFIRMSUBSCRIPTION: {
        if ("layout/fragment_alert_dialog_confirm_subscription_0".equals(tag)) {
          return new FragmentAlertDialogConfirmSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog_confirm_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOGONEBUTTONWITHEDITTEXT: {
        if ("layout/fragment_alert_dialog_one_button_with_edittext_0".equals(tag)) {
          return new FragmentAlertDialogOneButtonWithEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog_one_button_with_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOGVALIDATEONEBUTTON: {
        if ("layout/fragment_alert_dialog_validate_one_button_0".equals(tag)) {
          return new FragmentAlertDialogValidateOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog_validate_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOGVALIDATETWOBUTTON: {
        if ("layout/fragment_alert_dialog_validate_two_button_0".equals(tag)) {
          return new FragmentAlertDialogValidateTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog_validate_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPE: {
        if ("layout/fragment_dialog_choose_file_type_0".equals(tag)) {
          return new FragmentDialogChooseFileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_choose_file_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHOOSEFILETYPEPRODUCTSETLOADALL: {
        if ("layout/fragment_dialog_choose_file_type_product_set_load_all_0".equals(tag)) {
          return new FragmentDialogChooseFileTypeProductSetLoadAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_choose_file_type_product_set_load_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKDETAIL: {
        if ("layout/fragment_ebook_detail_0".equals(tag)) {
          return new FragmentEbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKREVIEW: {
        if ("layout/fragment_ebook_review_0".equals(tag)) {
          return new FragmentEbookReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDISPLAYNAME: {
        if ("layout/fragment_edit_display_name_0".equals(tag)) {
          return new FragmentEditDisplayNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_display_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITEMAIL: {
        if ("layout/fragment_edit_email_0".equals(tag)) {
          return new FragmentEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERNAME: {
        if ("layout/fragment_edit_username_0".equals(tag)) {
          return new FragmentEditUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPUBBOOKMARK: {
        if ("layout/fragment_epub_book_mark_0".equals(tag)) {
          return new FragmentEpubBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_book_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPUBMAININDEX: {
        if ("layout/fragment_epub_main_index_0".equals(tag)) {
          return new FragmentEpubMainIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_main_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPUBNOTE: {
        if ("layout/fragment_epub_note_0".equals(tag)) {
          return new FragmentEpubNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREALL: {
        if ("layout/fragment_explore_all_0".equals(tag)) {
          return new FragmentExploreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREBESTSELLER: {
        if ("layout/fragment_explore_best_seller_0".equals(tag)) {
          return new FragmentExploreBestSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_best_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREFREEEBOOK: {
        if ("layout/fragment_explore_free_ebook_0".equals(tag)) {
          return new FragmentExploreFreeEbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_free_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORENEWEBOOKS: {
        if ("layout/fragment_explore_new_ebooks_0".equals(tag)) {
          return new FragmentExploreNewEbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_new_ebooks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORETRENDING: {
        if ("layout/fragment_explore_trending_0".equals(tag)) {
          return new FragmentExploreTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYPRODUCTSET: {
        if ("layout/fragment_library_product_set_0".equals(tag)) {
          return new FragmentLibraryProductSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_product_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Number 82 accepts two tags, one for each resource folder that holds a
      // fragment_main_explore layout.
      case  LAYOUT_FRAGMENTMAINEXPLORE: {
        // This tag is checked first. Both comparisons are exact equality against different
        // strings, so at most one can succeed, and their order does not change which class is
        // built.
        if ("layout/fragment_main_explore_0".equals(tag)) {
          return new FragmentMainExploreBindingImpl(component, view);
        }
        // Views inflated from the layout-sw600dp-v13 folder carry this tag. They get
        // FragmentMainExploreBindingSw600dpV13Impl, a class separate from the default binding,
        // even though they share number 82 and the resource id.
        if ("layout-sw600dp-v13/fragment_main_explore_0".equals(tag)) {
          return new FragmentMainExploreBindingSw600dpV13Impl(component, view);
        }
        // Any other tag, such as one naming a different configuration folder, throws. Each extra
        // variant folder therefore needs its own branch here.
        throw new IllegalArgumentException("The tag for fragment_main_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOK: {
        if ("layout/fragment_mybook_0".equals(tag)) {
          return new FragmentMybookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mybook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONTAB: {
        if ("layout/fragment_notification_tab_0".equals(tag)) {
          return new FragmentNotificationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEERROR: {
        if ("layout/fragment_page_error_0".equals(tag)) {
          return new FragmentPageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFILTERCATEGORYITEM: {
        if ("layout/fragment_search_filter_category_item_0".equals(tag)) {
          return new FragmentSearchFilterCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTEBOOK: {
        if ("layout/fragment_search_result_ebook_0".equals(tag)) {
          return new FragmentSearchResultEbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTUSER: {
        if ("layout/fragment_search_result_user_0".equals(tag)) {
          return new FragmentSearchResultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATE: {
        if ("layout/fragment_template_0".equals(tag)) {
          return new FragmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMANDCONDITION: {
        if ("layout/fragment_term_and_condition_0".equals(tag)) {
          return new FragmentTermAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOC: {
        if ("layout/fragment_toc_0".equals(tag)) {
          return new FragmentTocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALLIBRARYTAGCLOUD: {
        if ("layout/fragment_tutorial_library_tag_cloud_0".equals(tag)) {
          return new FragmentTutorialLibraryTagCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_library_tag_cloud is invalid. Received: " + tag);
      }
      // Number 100 is the last case this helper receives.
      case  LAYOUT_FRAGMENTUSERPROFILETABALL: {
        if ("layout/fragment_user_profile_tab_all_0".equals(tag)) {
          return new FragmentUserProfileTabAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_tab_all is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above that returns or throws, so this line is reached
    // only for a number outside that range.
    return null;
  }

  /**
   * Handles numbers 101 to 150, using the same tag check as the other helpers. It holds two of the
   * three two-variant cases, view_holder_book_banner (121) and view_holder_ranking (148). Both
   * test the layout-sw600dp-v13 tag before the default one.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 is the first case here, reached because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTUSERPROFILETABBESTSELLER: {
        if ("layout/fragment_user_profile_tab_best_seller_0".equals(tag)) {
          return new FragmentUserProfileTabBestSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_tab_best_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILETABNEWEBOOK: {
        if ("layout/fragment_user_profile_tab_new_ebook_0".equals(tag)) {
          return new FragmentUserProfileTabNewEbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_tab_new_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILETABPROMOTION: {
        if ("layout/fragment_user_profile_tab_promotion_0".equals(tag)) {
          return new FragmentUserProfileTabPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_tab_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKGRID: {
        if ("layout/item_book_grid_0".equals(tag)) {
          return new ItemBookGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKGRIDHOLDER: {
        if ("layout/item_book_grid_holder_0".equals(tag)) {
          return new ItemBookGridHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_grid_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSETGRID: {
        if ("layout/item_book_set_grid_0".equals(tag)) {
          return new ItemBookSetGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_set_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEBOOKREVIEWCONTENT: {
        if ("layout/item_ebook_review_content_0".equals(tag)) {
          return new ItemEbookReviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_review_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYEMPTY: {
        if ("layout/item_library_empty_0".equals(tag)) {
          return new ItemLibraryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPILLHOLDER10ITEMS: {
        if ("layout/item_pill_holder_10items_0".equals(tag)) {
          return new ItemPillHolder10itemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pill_holder_10items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPILLHOLDER5ITEMS: {
        if ("layout/item_pill_holder_5items_0".equals(tag)) {
          return new ItemPillHolder5itemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pill_holder_5items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSETEMPTYSTATE: {
        if ("layout/item_product_set_empty_state_0".equals(tag)) {
          return new ItemProductSetEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_set_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWARNINGLIST: {
        if ("layout/item_warning_list_0".equals(tag)) {
          return new ItemWarningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warning_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPIMAGEVIEWER: {
        if ("layout/popup_image_viewer_0".equals(tag)) {
          return new PopupImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHOFCONTENTS: {
        if ("layout/row_search_of_contents_0".equals(tag)) {
          return new RowSearchOfContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_of_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEW: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARCENTER: {
        if ("layout/topbar_center_0".equals(tag)) {
          return new TopbarCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ULTRAVIEWPAGER: {
        if ("layout/ultra_viewpager_0".equals(tag)) {
          return new UltraViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ultra_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPLORESHIMMER: {
        if ("layout/view_explore_shimmer_0".equals(tag)) {
          return new ViewExploreShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_explore_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAUTHORNAME: {
        if ("layout/view_holder_author_name_0".equals(tag)) {
          return new ViewHolderAuthorNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_author_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBLANKITEM: {
        if ("layout/view_holder_blank_item_0".equals(tag)) {
          return new ViewHolderBlankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_blank_item is invalid. Received: " + tag);
      }
      // Number 121 accepts two tags and builds a different class for each.
      case  LAYOUT_VIEWHOLDERBOOKBANNER: {
        // Here the layout-sw600dp-v13 tag is tested before the default tag, the reverse of the
        // fragment_main_explore case. Because matching is exact, the order has no effect on the
        // outcome.
        if ("layout-sw600dp-v13/view_holder_book_banner_0".equals(tag)) {
          return new ViewHolderBookBannerBindingSw600dpV13Impl(component, view);
        }
        // The tag from the plain layout folder yields ViewHolderBookBannerBindingImpl.
        if ("layout/view_holder_book_banner_0".equals(tag)) {
          return new ViewHolderBookBannerBindingImpl(component, view);
        }
        // Tags from any other folder reach this throw, even though getLayoutId maps both accepted
        // tags to the same resource id.
        throw new IllegalArgumentException("The tag for view_holder_book_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBOOKCOVER: {
        if ("layout/view_holder_book_cover_0".equals(tag)) {
          return new ViewHolderBookCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_book_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILCONTENT: {
        if ("layout/view_holder_ebook_detail_content_0".equals(tag)) {
          return new ViewHolderEbookDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTWARNING: {
        if ("layout/view_holder_ebook_detail_content_warning_0".equals(tag)) {
          return new ViewHolderEbookDetailContentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_content_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILCONTENTRAWSTATE: {
        if ("layout/view_holder_ebook_detail_contentrawstate_0".equals(tag)) {
          return new ViewHolderEbookDetailContentrawstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_contentrawstate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILNOVELSET: {
        if ("layout/view_holder_ebook_detail_novel_set_0".equals(tag)) {
          return new ViewHolderEbookDetailNovelSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_novel_set is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILSIMILAR: {
        if ("layout/view_holder_ebook_detail_similar_0".equals(tag)) {
          return new ViewHolderEbookDetailSimilarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_similar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKDETAILUSER: {
        if ("layout/view_holder_ebook_detail_user_0".equals(tag)) {
          return new ViewHolderEbookDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_detail_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKHOLIZONTAL: {
        if ("layout/view_holder_ebook_holizontal_0".equals(tag)) {
          return new ViewHolderEbookHolizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_holizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKREVIEWCONTENT: {
        if ("layout/view_holder_ebook_review_content_0".equals(tag)) {
          return new ViewHolderEbookReviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_review_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREBOOKREVIEWREPLYITEM: {
        if ("layout/view_holder_ebook_review_reply_item_0".equals(tag)) {
          return new ViewHolderEbookReviewReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ebook_review_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREMPTYSTATE: {
        if ("layout/view_holder_empty_state_0".equals(tag)) {
          return new ViewHolderEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREXPLOREEBOOKITEM: {
        if ("layout/view_holder_explore_ebook_item_0".equals(tag)) {
          return new ViewHolderExploreEbookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_explore_ebook_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHASHTAGITEM: {
        if ("layout/view_holder_hashtag_item_0".equals(tag)) {
          return new ViewHolderHashtagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hashtag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEBOOKBANNER: {
        if ("layout/view_holder_home_book_banner_0".equals(tag)) {
          return new ViewHolderHomeBookBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_book_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEBOOKCOVER: {
        if ("layout/view_holder_home_book_cover_0".equals(tag)) {
          return new ViewHolderHomeBookCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_book_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEEBOOKITEMSHIMMER: {
        if ("layout/view_holder_home_ebook_item_shimmer_0".equals(tag)) {
          return new ViewHolderHomeEbookItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_ebook_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEMAINBANNER: {
        if ("layout/view_holder_home_main_banner_0".equals(tag)) {
          return new ViewHolderHomeMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_main_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMERANKING: {
        if ("layout/view_holder_home_ranking_0".equals(tag)) {
          return new ViewHolderHomeRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMETAGCLOUD: {
        if ("layout/view_holder_home_tag_cloud_0".equals(tag)) {
          return new ViewHolderHomeTagCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_tag_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINBANNER: {
        if ("layout/view_holder_main_banner_0".equals(tag)) {
          return new ViewHolderMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_main_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINTAG: {
        if ("layout/view_holder_main_tag_0".equals(tag)) {
          return new ViewHolderMainTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_main_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONITEM: {
        if ("layout/view_holder_notification_item_0".equals(tag)) {
          return new ViewHolderNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONITEMSHIMMER: {
        if ("layout/view_holder_notification_item_shimmer_0".equals(tag)) {
          return new ViewHolderNotificationItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONLODINGSHIMMER: {
        if ("layout/view_holder_notification_loding_shimmer_0".equals(tag)) {
          return new ViewHolderNotificationLodingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_loding_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTSETFOOTER: {
        if ("layout/view_holder_product_set_footer_0".equals(tag)) {
          return new ViewHolderProductSetFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_product_set_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTSETITEMLOADING: {
        if ("layout/view_holder_product_set_item_loading_0".equals(tag)) {
          return new ViewHolderProductSetItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_product_set_item_loading is invalid. Received: " + tag);
      }
      // Number 148 accepts two tags and picks between them the same way as number 121.
      case  LAYOUT_VIEWHOLDERRANKING: {
        if ("layout-sw600dp-v13/view_holder_ranking_0".equals(tag)) {
          return new ViewHolderRankingBindingSw600dpV13Impl(component, view);
        }
        // Views from the plain layout folder fall through the sw600dp test and build
        // ViewHolderRankingBindingImpl here.
        if ("layout/view_holder_ranking_0".equals(tag)) {
          return new ViewHolderRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREVIEWHEADER: {
        if ("layout/view_holder_review_header_0".equals(tag)) {
          return new ViewHolderReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_header is invalid. Received: " + tag);
      }
      // Number 150 is the last case routed to this helper.
      case  LAYOUT_VIEWHOLDERREVIEWPROGRESSBAR: {
        if ("layout/view_holder_review_progress_bar_0".equals(tag)) {
          return new ViewHolderReviewProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_progress_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150, since each of those has a case that returns or
    // throws.
    return null;
  }

  /**
   * Handles the ten numbers 151 to 160, each with exactly one accepted tag.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151 is the first case, reached because (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWHOLDERSEARCHEBOOKLOADING: {
        if ("layout/view_holder_search_ebook_loading_0".equals(tag)) {
          return new ViewHolderSearchEbookLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_ebook_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHRESULTUSERITEM: {
        if ("layout/view_holder_search_result_user_item_0".equals(tag)) {
          return new ViewHolderSearchResultUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_result_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHUSERLOADING: {
        if ("layout/view_holder_search_user_loading_0".equals(tag)) {
          return new ViewHolderSearchUserLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_user_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTAGCLOUD: {
        if ("layout/view_holder_tag_cloud_0".equals(tag)) {
          return new ViewHolderTagCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_tag_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRANSACTIONDETAILHEADER: {
        if ("layout/view_holder_transaction_detail_header_0".equals(tag)) {
          return new ViewHolderTransactionDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_transaction_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRANSACTIONDETAILITEM: {
        if ("layout/view_holder_transaction_detail_item_0".equals(tag)) {
          return new ViewHolderTransactionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_transaction_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRANSACTIONHISTORYITEM: {
        if ("layout/view_holder_transaction_history_item_0".equals(tag)) {
          return new ViewHolderTransactionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_transaction_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSEARCHHISTORYPLACEHOLDER: {
        if ("layout/view_item_search_history_place_holder_0".equals(tag)) {
          return new ViewItemSearchHistoryPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_history_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNONLOGIN: {
        if ("layout/view_non_login_0".equals(tag)) {
          return new ViewNonLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_non_login is invalid. Received: " + tag);
      }
      // Number 160 is the highest local number and the final case across all four helpers.
      case  LAYOUT_VIEWPAGERHOMEFEEDSHIMMER: {
        if ("layout/view_pager_home_feed_shimmer_0".equals(tag)) {
          return new ViewPagerHomeFeedShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_home_feed_shimmer is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 160.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout. A null or empty array
   * returns null at once. For a known layout, the first view must carry a tag or a
   * RuntimeException is thrown. After that check, no layout here is mapped to a multi-view
   * binding, so the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here before the table is read means views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view form. An unknown id yields 0, and the if body
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as in the single-view form, and likewise thrown only for layouts listed in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view has a valid tag.
    return null;
  }

  /**
   * Looks up the R.layout resource id that a tag string stands for. Null and unknown tags both
   * give 0. For example, "layout/view_holder_ranking_0" and
   * "layout-sw600dp-v13/view_holder_ranking_0" both return R.layout.view_holder_ranking, because
   * InnerLayoutIdLookup maps the two tags to one id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early for null gives the same 0 as an unknown tag. It also avoids touching
      // InnerLayoutIdLookup, so its table is not built just to answer a null query.
      return 0;
    }
    // The first call that gets here triggers InnerLayoutIdLookup's static initializer. The
    // 163-entry map is therefore built on first use rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key. Mapping that null to 0 avoids the
    // NullPointerException that unboxing null into the int return would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable id. Only id 0 is known and is named "_all". Every other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id other than 0 yields
    // null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns six further mappers for other packages and for the library's base adapters. A new list
   * holding new instances is built on each call, so callers may keep or change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // This is the data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next four mappers share this class's simple name, DataBinderMapperImpl. They
    // must be written with fully qualified names so that they do not resolve to this class.
    result.add(new co.obdedex.pinto.database.DataBinderMapperImpl());
    result.add(new co.obdedex.pinto.network.DataBinderMapperImpl());
    result.add(new co.obdedex.repository.DataBinderMapperImpl());
    result.add(new com.obdedex.epubreader.DataBinderMapperImpl());
    result.add(new core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable ids. As a nested static class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so "_all" is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout resource ids for getLayoutId. It holds 163 entries: one default
   * tag for each of the 160 layouts, plus the three layout-sw600dp-v13 tags. Each of those three
   * maps to the same resource id as its default tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 163 equals the number of puts below: 160 default tags plus three
     * variant tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Each tag is the resource folder, a slash, the layout name and the suffix _0. These strings
      // must match the ones tested in the helpers; otherwise getLayoutId could resolve a tag that
      // getDataBinder then rejects.
      sKeys.put("layout/activity_account_setting_0", co.obdedex.pinto.R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_reply_0", co.obdedex.pinto.R.layout.activity_add_reply);
      sKeys.put("layout/activity_add_review_0", co.obdedex.pinto.R.layout.activity_add_review);
      sKeys.put("layout/activity_delete_account_0", co.obdedex.pinto.R.layout.activity_delete_account);
      sKeys.put("layout/activity_ebook_detail_0", co.obdedex.pinto.R.layout.activity_ebook_detail);
      sKeys.put("layout/activity_ebook_detail_composable_0", co.obdedex.pinto.R.layout.activity_ebook_detail_composable);
      sKeys.put("layout/activity_epub_reader_0", co.obdedex.pinto.R.layout.activity_epub_reader);
      sKeys.put("layout/activity_epub_search_0", co.obdedex.pinto.R.layout.activity_epub_search);
      sKeys.put("layout/activity_explore_0", co.obdedex.pinto.R.layout.activity_explore);
      sKeys.put("layout/activity_feed_0", co.obdedex.pinto.R.layout.activity_feed);
      sKeys.put("layout/activity_forget_password_0", co.obdedex.pinto.R.layout.activity_forget_password);
      sKeys.put("layout/activity_handle_noti_0", co.obdedex.pinto.R.layout.activity_handle_noti);
      sKeys.put("layout/activity_handler_deep_link_0", co.obdedex.pinto.R.layout.activity_handler_deep_link);
      sKeys.put("layout/activity_login_0", co.obdedex.pinto.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_qr_0", co.obdedex.pinto.R.layout.activity_login_with_qr);
      sKeys.put("layout/activity_main_0", co.obdedex.pinto.R.layout.activity_main);
      sKeys.put("layout/activity_main_edit_profile_0", co.obdedex.pinto.R.layout.activity_main_edit_profile);
      sKeys.put("layout/activity_pdf_reader_0", co.obdedex.pinto.R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_product_set_0", co.obdedex.pinto.R.layout.activity_product_set);
      sKeys.put("layout/activity_register_0", co.obdedex.pinto.R.layout.activity_register);
      sKeys.put("layout/activity_review_0", co.obdedex.pinto.R.layout.activity_review);
      sKeys.put("layout/activity_search_0", co.obdedex.pinto.R.layout.activity_search);
      sKeys.put("layout/activity_template_0", co.obdedex.pinto.R.layout.activity_template);
      sKeys.put("layout/activity_transaction_detail_0", co.obdedex.pinto.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transaction_history_0", co.obdedex.pinto.R.layout.activity_transaction_history);
      sKeys.put("layout/activity_tutorial_0", co.obdedex.pinto.R.layout.activity_tutorial);
      sKeys.put("layout/activity_user_profile_0", co.obdedex.pinto.R.layout.activity_user_profile);
      sKeys.put("layout/activity_wish_list_0", co.obdedex.pinto.R.layout.activity_wish_list);
      sKeys.put("layout/activity_wish_list_compose_0", co.obdedex.pinto.R.layout.activity_wish_list_compose);
      sKeys.put("layout/bottom_dialog_add_to_wist_list_0", co.obdedex.pinto.R.layout.bottom_dialog_add_to_wist_list);
      sKeys.put("layout/bottom_dialog_change_price_notice_0", co.obdedex.pinto.R.layout.bottom_dialog_change_price_notice);
      sKeys.put("layout/bottom_dialog_choose_file_type_0", co.obdedex.pinto.R.layout.bottom_dialog_choose_file_type);
      sKeys.put("layout/bottom_dialog_ebook_reader_0", co.obdedex.pinto.R.layout.bottom_dialog_ebook_reader);
      sKeys.put("layout/bottom_dialog_epub_search_0", co.obdedex.pinto.R.layout.bottom_dialog_epub_search);
      sKeys.put("layout/bottom_dialog_filter_rating_0", co.obdedex.pinto.R.layout.bottom_dialog_filter_rating);
      sKeys.put("layout/bottom_dialog_library_filter_0", co.obdedex.pinto.R.layout.bottom_dialog_library_filter);
      sKeys.put("layout/bottom_dialog_library_order_0", co.obdedex.pinto.R.layout.bottom_dialog_library_order);
      sKeys.put("layout/bottom_dialog_library_prodset_option_0", co.obdedex.pinto.R.layout.bottom_dialog_library_prodset_option);
      sKeys.put("layout/bottom_dialog_library_product_set_order_by_public_0", co.obdedex.pinto.R.layout.bottom_dialog_library_product_set_order_by_public);
      sKeys.put("layout/bottom_dialog_library_product_set_order_by_vol_0", co.obdedex.pinto.R.layout.bottom_dialog_library_product_set_order_by_vol);
      sKeys.put("layout/bottom_dialog_select_picture_0", co.obdedex.pinto.R.layout.bottom_dialog_select_picture);
      sKeys.put("layout/bottom_ebook_library_dialog_0", co.obdedex.pinto.R.layout.bottom_ebook_library_dialog);
      sKeys.put("layout/bottombar_reader_0", co.obdedex.pinto.R.layout.bottombar_reader);
      sKeys.put("layout/button_like_0", co.obdedex.pinto.R.layout.button_like);
      sKeys.put("layout/custom_topbar_0", co.obdedex.pinto.R.layout.custom_topbar);
      sKeys.put("layout/dialog_converimage_with_des_and_two_button_0", co.obdedex.pinto.R.layout.dialog_converimage_with_des_and_two_button);
      sKeys.put("layout/dialog_converimage_with_des_and_two_button_vertical_0", co.obdedex.pinto.R.layout.dialog_converimage_with_des_and_two_button_vertical);
      sKeys.put("layout/dialog_coverimage_with_des_and_one_button_0", co.obdedex.pinto.R.layout.dialog_coverimage_with_des_and_one_button);
      sKeys.put("layout/dialog_coverimage_with_des_and_two_button_0", co.obdedex.pinto.R.layout.dialog_coverimage_with_des_and_two_button);
      sKeys.put("layout/dialog_custom_compose_dialog_0", co.obdedex.pinto.R.layout.dialog_custom_compose_dialog);
      sKeys.put("layout/dialog_fragment_notification_0", co.obdedex.pinto.R.layout.dialog_fragment_notification);
      sKeys.put("layout/dialog_loading_content_0", co.obdedex.pinto.R.layout.dialog_loading_content);
      sKeys.put("layout/dialog_ookbee_migration_0", co.obdedex.pinto.R.layout.dialog_ookbee_migration);
      sKeys.put("layout/dialog_restore_purchase_subscription_0", co.obdedex.pinto.R.layout.dialog_restore_purchase_subscription);
      sKeys.put("layout/dialog_review_get_gc_success_0", co.obdedex.pinto.R.layout.dialog_review_get_gc_success);
      sKeys.put("layout/dialog_subscription_success_0", co.obdedex.pinto.R.layout.dialog_subscription_success);
      sKeys.put("layout/dialog_two_button_without_image_0", co.obdedex.pinto.R.layout.dialog_two_button_without_image);
      sKeys.put("layout/epub_popup_stylesize_0", co.obdedex.pinto.R.layout.epub_popup_stylesize);
      sKeys.put("layout/fragment_alert_dialog_confirm_subscription_0", co.obdedex.pinto.R.layout.fragment_alert_dialog_confirm_subscription);
      sKeys.put("layout/fragment_alert_dialog_one_button_with_edittext_0", co.obdedex.pinto.R.layout.fragment_alert_dialog_one_button_with_edittext);
      sKeys.put("layout/fragment_alert_dialog_validate_one_button_0", co.obdedex.pinto.R.layout.fragment_alert_dialog_validate_one_button);
      sKeys.put("layout/fragment_alert_dialog_validate_two_button_0", co.obdedex.pinto.R.layout.fragment_alert_dialog_validate_two_button);
      sKeys.put("layout/fragment_dialog_choose_file_type_0", co.obdedex.pinto.R.layout.fragment_dialog_choose_file_type);
      sKeys.put("layout/fragment_dialog_choose_file_type_product_set_load_all_0", co.obdedex.pinto.R.layout.fragment_dialog_choose_file_type_product_set_load_all);
      sKeys.put("layout/fragment_ebook_detail_0", co.obdedex.pinto.R.layout.fragment_ebook_detail);
      sKeys.put("layout/fragment_ebook_review_0", co.obdedex.pinto.R.layout.fragment_ebook_review);
      sKeys.put("layout/fragment_edit_display_name_0", co.obdedex.pinto.R.layout.fragment_edit_display_name);
      sKeys.put("layout/fragment_edit_email_0", co.obdedex.pinto.R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_password_0", co.obdedex.pinto.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_username_0", co.obdedex.pinto.R.layout.fragment_edit_username);
      sKeys.put("layout/fragment_epub_book_mark_0", co.obdedex.pinto.R.layout.fragment_epub_book_mark);
      sKeys.put("layout/fragment_epub_main_index_0", co.obdedex.pinto.R.layout.fragment_epub_main_index);
      sKeys.put("layout/fragment_epub_note_0", co.obdedex.pinto.R.layout.fragment_epub_note);
      sKeys.put("layout/fragment_explore_all_0", co.obdedex.pinto.R.layout.fragment_explore_all);
      sKeys.put("layout/fragment_explore_best_seller_0", co.obdedex.pinto.R.layout.fragment_explore_best_seller);
      sKeys.put("layout/fragment_explore_free_ebook_0", co.obdedex.pinto.R.layout.fragment_explore_free_ebook);
      sKeys.put("layout/fragment_explore_new_ebooks_0", co.obdedex.pinto.R.layout.fragment_explore_new_ebooks);
      sKeys.put("layout/fragment_explore_trending_0", co.obdedex.pinto.R.layout.fragment_explore_trending);
      sKeys.put("layout/fragment_home_0", co.obdedex.pinto.R.layout.fragment_home);
      sKeys.put("layout/fragment_library_product_set_0", co.obdedex.pinto.R.layout.fragment_library_product_set);
      sKeys.put("layout/fragment_login_0", co.obdedex.pinto.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_explore_0", co.obdedex.pinto.R.layout.fragment_main_explore);
      // Both fragment_main_explore tags map to one resource id, so getLayoutId cannot tell the
      // variants apart. getDataBinder makes that choice by comparing the tag itself.
      sKeys.put("layout-sw600dp-v13/fragment_main_explore_0", co.obdedex.pinto.R.layout.fragment_main_explore);
      sKeys.put("layout/fragment_main_home_0", co.obdedex.pinto.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_mybook_0", co.obdedex.pinto.R.layout.fragment_mybook);
      sKeys.put("layout/fragment_notification_0", co.obdedex.pinto.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_tab_0", co.obdedex.pinto.R.layout.fragment_notification_tab);
      sKeys.put("layout/fragment_page_error_0", co.obdedex.pinto.R.layout.fragment_page_error);
      sKeys.put("layout/fragment_profile_0", co.obdedex.pinto.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", co.obdedex.pinto.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_filter_category_item_0", co.obdedex.pinto.R.layout.fragment_search_filter_category_item);
      sKeys.put("layout/fragment_search_result_0", co.obdedex.pinto.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_ebook_0", co.obdedex.pinto.R.layout.fragment_search_result_ebook);
      sKeys.put("layout/fragment_search_result_user_0", co.obdedex.pinto.R.layout.fragment_search_result_user);
      sKeys.put("layout/fragment_template_0", co.obdedex.pinto.R.layout.fragment_template);
      sKeys.put("layout/fragment_term_and_condition_0", co.obdedex.pinto.R.layout.fragment_term_and_condition);
      sKeys.put("layout/fragment_toc_0", co.obdedex.pinto.R.layout.fragment_toc);
      sKeys.put("layout/fragment_transaction_list_0", co.obdedex.pinto.R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_tutorial_0", co.obdedex.pinto.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_library_tag_cloud_0", co.obdedex.pinto.R.layout.fragment_tutorial_library_tag_cloud);
      sKeys.put("layout/fragment_user_profile_tab_all_0", co.obdedex.pinto.R.layout.fragment_user_profile_tab_all);
      sKeys.put("layout/fragment_user_profile_tab_best_seller_0", co.obdedex.pinto.R.layout.fragment_user_profile_tab_best_seller);
      sKeys.put("layout/fragment_user_profile_tab_new_ebook_0", co.obdedex.pinto.R.layout.fragment_user_profile_tab_new_ebook);
      sKeys.put("layout/fragment_user_profile_tab_promotion_0", co.obdedex.pinto.R.layout.fragment_user_profile_tab_promotion);
      sKeys.put("layout/item_book_grid_0", co.obdedex.pinto.R.layout.item_book_grid);
      sKeys.put("layout/item_book_grid_holder_0", co.obdedex.pinto.R.layout.item_book_grid_holder);
      sKeys.put("layout/item_book_set_grid_0", co.obdedex.pinto.R.layout.item_book_set_grid);
      sKeys.put("layout/item_ebook_review_content_0", co.obdedex.pinto.R.layout.item_ebook_review_content);
      sKeys.put("layout/item_library_empty_0", co.obdedex.pinto.R.layout.item_library_empty);
      sKeys.put("layout/item_pill_holder_10items_0", co.obdedex.pinto.R.layout.item_pill_holder_10items);
      sKeys.put("layout/item_pill_holder_5items_0", co.obdedex.pinto.R.layout.item_pill_holder_5items);
      sKeys.put("layout/item_product_set_empty_state_0", co.obdedex.pinto.R.layout.item_product_set_empty_state);
      sKeys.put("layout/item_warning_list_0", co.obdedex.pinto.R.layout.item_warning_list);
      sKeys.put("layout/popup_image_viewer_0", co.obdedex.pinto.R.layout.popup_image_viewer);
      sKeys.put("layout/row_search_of_contents_0", co.obdedex.pinto.R.layout.row_search_of_contents);
      sKeys.put("layout/search_view_0", co.obdedex.pinto.R.layout.search_view);
      sKeys.put("layout/topbar_center_0", co.obdedex.pinto.R.layout.topbar_center);
      sKeys.put("layout/ultra_viewpager_0", co.obdedex.pinto.R.layout.ultra_viewpager);
      sKeys.put("layout/view_explore_shimmer_0", co.obdedex.pinto.R.layout.view_explore_shimmer);
      sKeys.put("layout/view_holder_author_name_0", co.obdedex.pinto.R.layout.view_holder_author_name);
      sKeys.put("layout/view_holder_blank_item_0", co.obdedex.pinto.R.layout.view_holder_blank_item);
      // The variant tag is listed before the default one, mirroring the order of the checks in
      // internalGetViewDataBinding2. A HashMap keeps no order, so the listing order has no effect.
      sKeys.put("layout-sw600dp-v13/view_holder_book_banner_0", co.obdedex.pinto.R.layout.view_holder_book_banner);
      sKeys.put("layout/view_holder_book_banner_0", co.obdedex.pinto.R.layout.view_holder_book_banner);
      sKeys.put("layout/view_holder_book_cover_0", co.obdedex.pinto.R.layout.view_holder_book_cover);
      sKeys.put("layout/view_holder_ebook_detail_content_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_content);
      sKeys.put("layout/view_holder_ebook_detail_content_warning_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_content_warning);
      sKeys.put("layout/view_holder_ebook_detail_contentrawstate_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_contentrawstate);
      sKeys.put("layout/view_holder_ebook_detail_novel_set_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_novel_set);
      sKeys.put("layout/view_holder_ebook_detail_similar_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_similar);
      sKeys.put("layout/view_holder_ebook_detail_user_0", co.obdedex.pinto.R.layout.view_holder_ebook_detail_user);
      sKeys.put("layout/view_holder_ebook_holizontal_0", co.obdedex.pinto.R.layout.view_holder_ebook_holizontal);
      sKeys.put("layout/view_holder_ebook_review_content_0", co.obdedex.pinto.R.layout.view_holder_ebook_review_content);
      sKeys.put("layout/view_holder_ebook_review_reply_item_0", co.obdedex.pinto.R.layout.view_holder_ebook_review_reply_item);
      sKeys.put("layout/view_holder_empty_state_0", co.obdedex.pinto.R.layout.view_holder_empty_state);
      sKeys.put("layout/view_holder_explore_ebook_item_0", co.obdedex.pinto.R.layout.view_holder_explore_ebook_item);
      sKeys.put("layout/view_holder_hashtag_item_0", co.obdedex.pinto.R.layout.view_holder_hashtag_item);
      sKeys.put("layout/view_holder_home_book_banner_0", co.obdedex.pinto.R.layout.view_holder_home_book_banner);
      sKeys.put("layout/view_holder_home_book_cover_0", co.obdedex.pinto.R.layout.view_holder_home_book_cover);
      sKeys.put("layout/view_holder_home_ebook_item_shimmer_0", co.obdedex.pinto.R.layout.view_holder_home_ebook_item_shimmer);
      sKeys.put("layout/view_holder_home_main_banner_0", co.obdedex.pinto.R.layout.view_holder_home_main_banner);
      sKeys.put("layout/view_holder_home_ranking_0", co.obdedex.pinto.R.layout.view_holder_home_ranking);
      sKeys.put("layout/view_holder_home_tag_cloud_0", co.obdedex.pinto.R.layout.view_holder_home_tag_cloud);
      sKeys.put("layout/view_holder_main_banner_0", co.obdedex.pinto.R.layout.view_holder_main_banner);
      sKeys.put("layout/view_holder_main_tag_0", co.obdedex.pinto.R.layout.view_holder_main_tag);
      sKeys.put("layout/view_holder_notification_item_0", co.obdedex.pinto.R.layout.view_holder_notification_item);
      sKeys.put("layout/view_holder_notification_item_shimmer_0", co.obdedex.pinto.R.layout.view_holder_notification_item_shimmer);
      sKeys.put("layout/view_holder_notification_loding_shimmer_0", co.obdedex.pinto.R.layout.view_holder_notification_loding_shimmer);
      sKeys.put("layout/view_holder_product_set_footer_0", co.obdedex.pinto.R.layout.view_holder_product_set_footer);
      sKeys.put("layout/view_holder_product_set_item_loading_0", co.obdedex.pinto.R.layout.view_holder_product_set_item_loading);
      // The two view_holder_ranking tags both resolve to the same resource id, whose local number
      // is 148.
      sKeys.put("layout-sw600dp-v13/view_holder_ranking_0", co.obdedex.pinto.R.layout.view_holder_ranking);
      sKeys.put("layout/view_holder_ranking_0", co.obdedex.pinto.R.layout.view_holder_ranking);
      sKeys.put("layout/view_holder_review_header_0", co.obdedex.pinto.R.layout.view_holder_review_header);
      sKeys.put("layout/view_holder_review_progress_bar_0", co.obdedex.pinto.R.layout.view_holder_review_progress_bar);
      sKeys.put("layout/view_holder_search_ebook_loading_0", co.obdedex.pinto.R.layout.view_holder_search_ebook_loading);
      sKeys.put("layout/view_holder_search_result_user_item_0", co.obdedex.pinto.R.layout.view_holder_search_result_user_item);
      sKeys.put("layout/view_holder_search_user_loading_0", co.obdedex.pinto.R.layout.view_holder_search_user_loading);
      sKeys.put("layout/view_holder_tag_cloud_0", co.obdedex.pinto.R.layout.view_holder_tag_cloud);
      sKeys.put("layout/view_holder_transaction_detail_header_0", co.obdedex.pinto.R.layout.view_holder_transaction_detail_header);
      sKeys.put("layout/view_holder_transaction_detail_item_0", co.obdedex.pinto.R.layout.view_holder_transaction_detail_item);
      sKeys.put("layout/view_holder_transaction_history_item_0", co.obdedex.pinto.R.layout.view_holder_transaction_history_item);
      sKeys.put("layout/view_item_search_history_place_holder_0", co.obdedex.pinto.R.layout.view_item_search_history_place_holder);
      sKeys.put("layout/view_non_login_0", co.obdedex.pinto.R.layout.view_non_login);
      // This is the last of the 163 entries. Every default tag tested by the four helpers appears
      // here once.
      sKeys.put("layout/view_pager_home_feed_shimmer_0", co.obdedex.pinto.R.layout.view_pager_home_feed_shimmer);
    }
  }
}
