<%@ include file="/common/head.jspf" %>
<%-- GetRptAction "success": what the action holds, a link to its operations (rptBiz.action), and a form for
     updateRpt.action (types and home stations of getAllRptType and getAllBTS). --%>
<html>
<head><title>Get Rpt</title></head>
<body>
<h2>Get Rpt</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<p><a href="<%= request.getContextPath() %>/system/rpt/rptBiz.action?cpeid=<ww:property value="cpeid"/>">Operations</a></p>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>accountSort</td><td><ww:property value="confcpe.accountSort"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="confcpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="confcpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="confcpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>bootloaderHdtype</td><td><ww:property value="confcpe.bootloaderHdtype"/></td></tr>
  <tr><td>bootloaderSoftVer</td><td><ww:property value="confcpe.bootloaderSoftVer"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="confcpe.btsId"/></td></tr>
  <tr><td>cpestatus</td><td><ww:property value="confcpe.cpestatus"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="confcpe.descriptor"/></td></tr>
  <tr><td>eid</td><td><ww:property value="confcpe.eid"/></td></tr>
  <tr><td>extopt</td><td><ww:property value="confcpe.extopt"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="confcpe.groupId"/></td></tr>
  <tr><td>hardwaretype</td><td><ww:property value="confcpe.hardwaretype"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="confcpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="confcpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="confcpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="confcpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="confcpe.maxipaddressnumber"/></td></tr>
  <tr><td>mgmtGrpName</td><td><ww:property value="confcpe.mgmtGrpName"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="confcpe.mobility"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="confcpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="confcpe.perflogstatus"/></td></tr>
  <tr><td>phone</td><td><ww:property value="confcpe.phone"/></td></tr>
  <tr><td>registetime</td><td><ww:property value="confcpe.registetime"/></td></tr>
  <tr><td>roamingTemplateID</td><td><ww:property value="confcpe.roamingTemplateID"/></td></tr>
  <tr><td>softwaretype</td><td><ww:property value="confcpe.softwaretype"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="confcpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="confcpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="confcpe.time"/></td></tr>
  <tr><td>userId</td><td><ww:property value="confcpe.userId"/></td></tr>
  <tr><td>userState</td><td><ww:property value="confcpe.userState"/></td></tr>
  <tr><td>vlanid</td><td><ww:property value="confcpe.vlanid"/></td></tr>
  <tr><td>voiceportmask</td><td><ww:property value="confcpe.voiceportmask"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="rpt.displayValue"/></td></tr>
  <tr><td>downloadPlus</td><td><ww:property value="rpt.downloadPlus"/></td></tr>
  <tr><td>eid</td><td><ww:property value="rpt.eid"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="rpt.elementType"/></td></tr>
  <tr><td>hearbeatTime</td><td><ww:property value="rpt.hearbeatTime"/></td></tr>
  <tr><td>id</td><td><ww:property value="rpt.id"/></td></tr>
  <tr><td>linkstatus</td><td><ww:property value="rpt.linkstatus"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="rpt.parentID"/></td></tr>
  <tr><td>receiveFrequence</td><td><ww:property value="rpt.receiveFrequence"/></td></tr>
  <tr><td>status</td><td><ww:property value="rpt.status"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="rpt.timeStamp"/></td></tr>
  <tr><td>transmitFrequence</td><td><ww:property value="rpt.transmitFrequence"/></td></tr>
  <tr><td>transmitPower</td><td><ww:property value="rpt.transmitPower"/></td></tr>
  <tr><td>uploadPlus</td><td><ww:property value="rpt.uploadPlus"/></td></tr>
  <tr><td>rptInfo</td><td><ww:property value="rptInfo"/></td></tr>
  <tr><td>dnlinkgain</td><td><ww:property value="dnlinkgain"/></td></tr>
  <tr><td>heartbeat</td><td><ww:property value="heartbeat"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>rxfrequency</td><td><ww:property value="rxfrequency"/></td></tr>
  <tr><td>transpower</td><td><ww:property value="transpower"/></td></tr>
  <tr><td>txfrequency</td><td><ww:property value="txfrequency"/></td></tr>
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>uplinkgain</td><td><ww:property value="uplinkgain"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<ww:action name="'getAllRptType'" namespace="'/system/rpt'" id="rptTypeList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<form action="<%= request.getContextPath() %>/system/rpt/updateRpt.action" method="post">
<input type="hidden" name="rpt.parentID" value="<ww:property value="rpt.parentID"/>"/>
<input type="hidden" name="rpt.timeStamp" value="<ww:property value="rpt.timeStamp"/>"/>
<input type="hidden" name="rpt.id" value="<ww:property value="rpt.id"/>"/>
<input type="hidden" name="rpt.eid" value="<ww:property value="rpt.eid"/>"/>
<input type="hidden" name="rpt.transmitPower" value="<ww:property value="rpt.transmitPower"/>"/>
<input type="hidden" name="rpt.receiveFrequence" value="<ww:property value="rpt.receiveFrequence"/>"/>
<input type="hidden" name="rpt.transmitFrequence" value="<ww:property value="rpt.transmitFrequence"/>"/>
<input type="hidden" name="rpt.downloadPlus" value="<ww:property value="rpt.downloadPlus"/>"/>
<input type="hidden" name="rpt.uploadPlus" value="<ww:property value="rpt.uploadPlus"/>"/>
<input type="hidden" name="rpt.hearbeatTime" value="<ww:property value="rpt.hearbeatTime"/>"/>
<input type="hidden" name="rpt.linkstatus" value="<ww:property value="rpt.linkstatus"/>"/>
<table>
  <tr><td>dnlinkgain</td><td><input type="text" name="dnlinkgain" value="<ww:property value="dnlinkgain"/>"/></td></tr>
  <tr><td>heartbeat</td><td><input type="text" name="heartbeat" value="<ww:property value="heartbeat"/>"/></td></tr>
  <tr><td>name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>rxfrequency</td><td><input type="text" name="rxfrequency" value="<ww:property value="rxfrequency"/>"/></td></tr>
  <tr><td>transpower</td><td><input type="text" name="transpower" value="<ww:property value="transpower"/>"/></td></tr>
  <tr><td>txfrequency</td><td><input type="text" name="txfrequency" value="<ww:property value="txfrequency"/>"/></td></tr>
  <tr><td>type</td><td><select name="type"><ww:iterator value="#rptTypeList.rptTypes"><option value="<ww:property value="ID"/>"<ww:if test="'' + ID == type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>uplinkgain</td><td><input type="text" name="uplinkgain" value="<ww:property value="uplinkgain"/>"/></td></tr>
  <tr><td>eid</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>home BTS</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
