package co.obdedex.pinto.ui.deleteaccount.model

enum class DeleteAccountType {
  NO_BALANCE_AND_NO_KYC, // สำหรับบัญชีที่ยอดคงเหลือเป็น 0 และไม่ได้ทำ KYC
  HAVE_BALANCE_ALREADY_KYC, // สำหรับบัญชีที่มียอดคงเหลือ และทำ KYC แล้ว
  HAVE_BALANCE_AND_NO_KYC, // สำหรับบัญชีที่มียอดคงเหลือ และไม่ได้ทำ KYC
  ON_KYC_PROCESS, // สำหรับบัญชีที่รอตรวจสอบ หรือ กำลังตรวจสอบ KYC
  /**
   * Fallback for any account state not covered above. It is also the default type in
   * AccountRemovalModel.
   */
  UNKNOW;
}
