package co.obdedex.pinto.ui.home

/** 빈 핸들러 (상수) */
private object HomeEmptyAction1 : () -> Unit {
    /**
     * Invoking this does nothing, so it works as a no-op callback.
     */
    override fun invoke() {}
}
