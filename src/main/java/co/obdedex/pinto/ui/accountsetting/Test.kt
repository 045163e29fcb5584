package co.obdedex.pinto.ui.accountsetting

class Test() {
    fun main(){
        var list = arrayListOf<Int>()
        list.add(3)
        list.add(2)
        list.add(4)
        findAnswer(list, 6)
    }

    // Returns the first pair of distinct indices whose values add up to the target.
    fun findAnswer(list:ArrayList<Int>, taget: Int): String {
        list.forEachIndexed { index, i ->
            list.forEachIndexed { index2, ii ->
                if(ii + i == taget && index != index2){
                    return "[$index,$index2]"
                }
            }
        }
        return "Not Have"
    }
}
