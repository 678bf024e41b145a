<%@ include file="/common/head.jspf" %>
<%-- AddRptAction "input" (and the RPT list's "Add Rpt"): a form for addRpt.action; the repeater types and
     home stations (neKey "ele<NE id>") to choose from are getAllRptType's and getAllBTS's. The transmit
     frequency (MHz) must lie in the band of the home station's type; the receive frequency follows the
     station's start frequency. --%>
<html>
<head><title>Add Rpt</title></head>
<body>
<h2>Add Rpt</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllRptType'" namespace="'/system/rpt'" id="rptTypeList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<form action="<%= request.getContextPath() %>/system/rpt/addRpt.action" method="post">
<table>
  <tr><td>EID (hexadecimal)</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>Type</td><td><select name="type"><ww:iterator value="#rptTypeList.rptTypes"><option value="<ww:property value="ID"/>"<ww:if test="'' + ID == type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Home BTS</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Transmit power</td><td><input type="text" name="transpower" value="<ww:property value="transpower == null ? 0 : transpower"/>"/></td></tr>
  <tr><td>Downlink gain</td><td><input type="text" name="dnlinkgain" value="<ww:property value="dnlinkgain == null ? 0 : dnlinkgain"/>"/></td></tr>
  <tr><td>Uplink gain</td><td><input type="text" name="uplinkgain" value="<ww:property value="uplinkgain == null ? 0 : uplinkgain"/>"/></td></tr>
  <tr><td>Transmit frequency (MHz)</td><td><input type="text" name="txfrequency" value="<ww:property value="txfrequency"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
