/*
 * Groups the data for one purchased item: id, title, image, prices kept as strings, discount and
 * review flags, and an optional ebook or bundle model.
 */
package co.obdedex.network.model.purchase.detail

import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel

/**
 * Every property is mutable and has a default, so an empty instance can be filled in field by
 * field; three flags are nullable, so they can also be null.
 */
data class PurchaseTransactionDetailItemForUIModel(
    var itemId:String="",
    var title:String="",
    var imageUrl:String="",
    var haveDiscount:Boolean=false,
    var discountText:String="",
    var originalPrice:String="",
    var netPrice:String="",
    var isEditReview:Boolean=false,
    var uiAddEditReviewModel:AddEditReviewModel?=null,
    var showReviewButton:Boolean?=false,
    var isFree:Boolean?=false,
    var canWritReview:Boolean?=true,
    var isBundle:Boolean=false,
    var ebook: EbookModel?=null,
    var bundleModel:BundleModel?=null
)
