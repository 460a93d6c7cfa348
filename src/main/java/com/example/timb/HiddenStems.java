/*
 * Plain holder whose fields start at -1, so a caller that fills only mainQi leaves the other two
 * marked as empty.
 */
package com.example.timb;

/**
 * 地支藏干 of one branch: mainQi 本气, middleQi 中气 and residualQi 余气, as stem indexes 0..9
 * (甲..癸); -1 where the branch holds no such stem.
 */
class HiddenStems {
	public int mainQi = -1;
	public int middleQi = -1;
	public int residualQi = -1;
}
