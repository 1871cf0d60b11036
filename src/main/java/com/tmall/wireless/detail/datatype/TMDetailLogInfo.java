/*
 * Carries one log record tied to an item id: message, host, user nick, login state, source file,
 * line number and level. Instances are made only through the nested Builder, which takes the item
 * id and message up front and the rest through chained setters that return the builder; build then
 * copies every builder field into a new record.
 */
package com.tmall.wireless.detail.datatype;

import java.io.Serializable;

public class TMDetailLogInfo implements Serializable {

	public long itemId;

	public String processerMachineHost;//处理机器名

	/**
	 * 用户别名
	 */
	public String nick;

	/**
	 * 是否已登录
	 */
	public boolean isLogin;

	/**
	 * 日志信息
	 */
	public String msg;

	/**
	 * 日志报警文件
	 */
	public String file;

	/**
	 * 日志报警行数
	 */
	public int lineNum;

    /**
     * 日志级别
     */
    public int logLevel = 0;

	/**
	 * Private, so Builder.build is the only way to create an instance; later changes to the
	 * builder do not affect records already built.
	 */
	private TMDetailLogInfo(Builder builder) {
		itemId = builder.itemId;
		processerMachineHost = builder.processerMachineHost;
		nick = builder.nick;
		isLogin = builder.isLogin;
		msg = builder.msg;
		file = builder.file;
		lineNum = builder.lineNum;
        logLevel=builder.logLevel;
	}

	public static class Builder {
		public long itemId;
		public String processerMachineHost;
		public String nick;
		public boolean isLogin;
		public String msg;
		public String file;
		public int lineNum;
        /**
         * Defaults to 0 like the record's own field, so records built without a logLevel call get
         * level 0.
         */
        public int logLevel = 0;

		public Builder(long itemId, String msg) {
			super();
			this.itemId = itemId;
			this.msg = msg;
		}

		public Builder processerMachineHost(String processerMachineHost) {
			this.processerMachineHost = processerMachineHost;
			return this;
		}

		public Builder nick(String nick) {
			this.nick = nick;
			return this;
		}

		public Builder isLogin(boolean isLogin) {
			this.isLogin = isLogin;
			return this;
		}

		public Builder file(String file) {
			this.file = file;
			return this;
		}

		public Builder lineNum(int lineNum) {
			this.lineNum = lineNum;
			return this;
		}

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public TMDetailLogInfo build() {
            return new TMDetailLogInfo(this);
        }
    }
}
