package co.obdedex.pinto.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 주어진 소스(first, second, third)에서 값들을 결합하고 combineFunction을 사용하여 결과를 생성하는 [LiveData] 객체를 반환합니다.
 * 세 LiveData 모두 한 번 이상 값을 내보낸 뒤부터, 값이 변경될 때마다 최신 값들로 emit 합니다.
 */
fun <X, Y, Z, R> combineLatest(
    first: LiveData<X>,
    second: LiveData<Y>,
    third: LiveData<Z>,
    combineFunction: (X, Y, Z) -> R
): LiveData<R> {
    // Each source only stores its latest value in its Emit holder and calls combine, so the result
    // is emitted on the main thread whenever any source changes once all three have emitted at
    // least once.
    val data = MediatorLiveData<R>()
    val firstEmit = Emit<X>()
    val secondEmit = Emit<Y>()
    val thirdEmit = Emit<Z>()

    // Emit.value is read only after every emitted flag is true, so combineFunction never sees a
    // source that has not emitted yet.
    val combine: () -> Unit = {
        if (firstEmit.emitted && secondEmit.emitted && thirdEmit.emitted) {
            val result = combineFunction(firstEmit.value, secondEmit.value, thirdEmit.value)
            data.value = result
        }
    }

    data.addSource(first) {
        firstEmit.value = it
        combine()
    }
    data.addSource(second) {
        secondEmit.value = it
        combine()
    }
    data.addSource(third) {
        thirdEmit.value = it
        combine()
    }

    return data
}

/**
 * 주어진 소스(first, second)에서 값들을 결합하고 combineFunction을 사용하여 결과를 생성하는 [LiveData] 객체를 반환합니다.
 * 두 LiveData 모두 한 번 이상 값을 내보낸 뒤부터, 값이 변경될 때마다 최신 값들로 emit 합니다.
 */
fun <X, Y, R> combineLatest(
    first: LiveData<X>,
    second: LiveData<Y>,
    combineFunction: (X, Y) -> R
): LiveData<R> {
    val data = MediatorLiveData<R>()
    val firstEmit = Emit<X>()
    val secondEmit = Emit<Y>()

    // Values are never cleared here, so after both sources have emitted, each later change from
    // either one emits again with the other's last value.
    val combine: () -> Unit = {
        if (firstEmit.emitted && secondEmit.emitted) {
            val result = combineFunction(firstEmit.value, secondEmit.value)
            data.value = result
        }
    }

    data.addSource(first) {
        firstEmit.value = it
        combine()
    }
    data.addSource(second) {
        secondEmit.value = it
        combine()
    }

    return data
}

/**
 * 주어진 소스(first, second)에서 값들을 [Pair]로 결합하는 [LiveData] 객체를 반환합니다.
 * 두 LiveData 모두 새로운 값을 내보냈을 때만 emit 합니다.
 */
fun <X, Y> zip(first: LiveData<X>, second: LiveData<Y>): LiveData<Pair<X, Y>> {
    return zip(first, second) { a, b -> a to b }
}

/**
 * 주어진 소스(first, second)에서 값들을 결합하고 zipFunction을 사용하여 결과를 생성하는 [LiveData] 객체를 반환합니다.
 * 두 LiveData 모두 새로운 값을 내보냈을 때만 emit 하고, emit 후에는 다시 두 값을 모두 기다립니다.
 */
fun <X, Y, R> zip(
    first: LiveData<X>,
    second: LiveData<Y>,
    zipFunction: (X, Y) -> R
): LiveData<R> {
    val data = MediatorLiveData<R>()
    val firstEmit = Emit<X>()
    val secondEmit = Emit<Y>()

    // Unlike combineLatest, both holders are reset after each emit, so a source that emits twice
    // before the other keeps only its newest value.
    val combine: () -> Unit = {
        if (firstEmit.emitted && secondEmit.emitted) {
            val result = zipFunction(firstEmit.value, secondEmit.value)
            // The reset comes before data.value is set, so an observer that makes a source emit
            // during dispatch starts a new round instead of reusing the old values.
            firstEmit.reset()
            secondEmit.reset()
            data.value = result
        }
    }

    data.addSource(first) {
        firstEmit.value = it
        combine()
    }
    data.addSource(second) {
        secondEmit.value = it
        combine()
    }

    return data
}

/**
 * 주어진 소스(first, second, third)에서 값들을 [Triple]로 결합하는 [LiveData] 객체를 반환합니다.
 * 세 LiveData 모두 새로운 값을 내보냈을 때만 emit 합니다.
 */
fun <X, Y, Z> zip(
    first: LiveData<X>,
    second: LiveData<Y>,
    third: LiveData<Z>,
): LiveData<Triple<X, Y, Z>> {
    return zip(first, second, third) { a, b, c -> Triple(a, b, c) }
}

/**
 * 주어진 소스(first, second, third)에서 값들을 결합하고 zipFunction을 사용하여 결과를 생성하는 [LiveData] 객체를 반환합니다.
 * 세 LiveData 모두 새로운 값을 내보냈을 때만 emit 하고, emit 후에는 다시 세 값을 모두 기다립니다.
 */
fun <X, Y, Z, R> zip(
    first: LiveData<X>,
    second: LiveData<Y>,
    third: LiveData<Z>,
    zipFunction: (X, Y, Z) -> R
): LiveData<R> {
    val data = MediatorLiveData<R>()
    val firstEmit = Emit<X>()
    val secondEmit = Emit<Y>()
    val thirdEmit = Emit<Z>()

    // Each emit consumes one value from all three sources; the next result waits until every
    // source has emitted again.
    val combine: () -> Unit = {
        if (firstEmit.emitted && secondEmit.emitted && thirdEmit.emitted) {
            val result = zipFunction(firstEmit.value, secondEmit.value, thirdEmit.value)
            firstEmit.reset()
            secondEmit.reset()
            thirdEmit.reset()
            data.value = result
        }
    }

    data.addSource(first) {
        firstEmit.value = it
        combine()
    }
    data.addSource(second) {
        secondEmit.value = it
        combine()
    }
    data.addSource(third) {
        thirdEmit.value = it
        combine()
    }

    return data
}
